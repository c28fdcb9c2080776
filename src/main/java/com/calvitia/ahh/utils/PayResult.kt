/*
 * Copies five entries from a payment result map into fields that outside code can only read. Each
 * field is read by its exact key and is null when that key is missing; other keys are ignored.
 * toString prints all five fields, including the nulls.
 */
package com.calvitia.ahh.utils

class PayResult(rawResult: Map<String, String>) {
    // 返回码，标识支付状态
    var resultStatus: String?
        private set

    // 返回结果信息
    var result: String?
        private set

    // 返回状态说明
    var memo: String?
        private set

    // 返回数据
    var externalSdkData: String?
        private set

    // 返回扩展信息
    var extendInfo: String?
        private set

    init {
        this.resultStatus = rawResult.get("resultStatus")
        this.result = rawResult.get("result")
        this.memo = rawResult.get("memo")
        this.externalSdkData = rawResult.get("externalSdkData")
        this.extendInfo = rawResult.get("extendInfo")
    }

    override fun toString(): String {
        return "PayResult(resultStatus=" + this.resultStatus + ", result=" +
            this.result + ", memo=" + this.memo + ", externalSdkData=" +
            this.externalSdkData + ", extendInfo=" + this.extendInfo + ")"
    }
}
