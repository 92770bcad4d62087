package com.cylalix.lpalibrary.general.callback;

/**
 * Only an error-level output is defined, so implementors receive error messages only, each with a
 * tag and a message.
 */
public interface ILogCallback {
    /**
     * 输出错误信息的回调
     * @param tag 日志标签
     * @param message 错误信息
     */
    void e(String tag, String message);
}
