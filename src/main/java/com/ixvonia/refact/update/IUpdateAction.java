/*
 * Per-target hooks for version lookup, final parameter check and installing the download.
 */
package com.ixvonia.refact.update;

public interface IUpdateAction {

    String getVersionName();

    String getSidType();

    int checkFTPParams(String newName);

    int startUpdate(FTPParams ftpParams);

}
