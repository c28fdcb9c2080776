/*
 * Response body that wraps one block record under the block field.
 */
package com.calvitia.ahh.model.black

data class QABlackResData(
    val block: QABlackInfoData
)
