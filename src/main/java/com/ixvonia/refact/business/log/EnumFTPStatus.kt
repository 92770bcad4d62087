/*
 * Outcomes of connecting, logging in and uploading, returned by the FTP helper and its retry loop.
 */
package com.ixvonia.refact.business.log

enum class EnumFTPStatus{
    CONNECT_SUCCESS,
    CONNECT_FAILED,
    LOGIN_SUCCESS,
    LOGIN_FAILED,
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    COPY_STREAM_EXCEPTION,
    BREAKPOINT_RENEWAL_SUCCESS,
    LOCAL_FILE_NOT_EXISTS,
    REMOTE_FILE_EFFECTIVE_EXISTS,
    LOGOUT
}
