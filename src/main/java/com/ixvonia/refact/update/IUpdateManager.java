/*
 * Component contract adding one entry point that starts an update check.
 */
package com.ixvonia.refact.update;

import com.ixvonia.refact.business.base.IComponent;

public interface IUpdateManager extends IComponent {

    void checkUserviceUpdate(String versionName);

}
