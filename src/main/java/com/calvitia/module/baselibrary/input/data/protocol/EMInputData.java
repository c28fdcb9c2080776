/*
 * Holds one chat input entry: the raw text, a masked variant, a recording path and a type tag. The
 * constructor sets all of these but not index, which starts at -1 and changes only through
 * setIndex.
 */
package com.calvitia.module.baselibrary.input.data.protocol;

public class EMInputData {

    /**
     * 输入文本
     */
    private String text;

    /**
     * 添加${}的文本
     */
    private String masked;

    /**
     * 录音文本路径
     */
    private String path;

    /**
     * 输入文本类型
     */
    private InputDataType inputDataType;

    /**
     * 消息ID
     */
    private int index=-1;

    /**
     * Arguments are stored as given; none is checked for null or for agreement with the others.
     */
    public EMInputData(String text,String masked, String path, InputDataType inputDataType) {
        this.text = text;
        this.masked=masked;
        this.path = path;
        this.inputDataType = inputDataType;
    }

    /**
     * The three kinds of input an entry can carry; nothing in this class checks that the chosen
     * type matches which of text or path is filled in.
     */
    public enum InputDataType {
        /**
         * 文本类型
         */
        InputData_Text,

        /**
         * 语音类型
         */
        InputData_Audio,

        /**
         * 添加文本、第三方消息
         */
        InputData_More

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public InputDataType getInputDataType() {
        return inputDataType;
    }

    public void setInputDataType(InputDataType inputDataType) {
        this.inputDataType = inputDataType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMasked() {
        return masked;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }
}
