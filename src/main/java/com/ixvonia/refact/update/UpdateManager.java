/*
 * Component that forwards update checks and teardown to UpdateUserviceHelper; init and listener
 * registration do nothing.
 */
package com.ixvonia.refact.update;

@SuppressWarnings("WeakerAccess")
public class UpdateManager implements IUpdateManager {

    @Override
    public void initComponent() {
        // No init
    }

    @Override
    public void regListener() {
        // No reg
    }

    @Override
    public void destroyComponent() {
        UpdateUserviceHelper.destroy();
    }

    @Override
    public void checkUserviceUpdate(String sid) {
        UpdateUserviceHelper.checkUserviceUpdate(sid);
    }
}
