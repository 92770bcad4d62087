/*
 * Registers five components with ComponentRepoAbstract from regAllComponent. Each goes in under a
 * Class key with a factory lambda, so this class builds no component itself. All five share the
 * same event pair, REPO_EVENT_OLD_INIT_TIME and REPO_EVENT_REPO_DESTROY. The BT SIM entry also
 * passes a boolean read from config.
 */
package com.ixvonia.refact.business.repo

import android.content.Context
import android.text.TextUtils

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.accesscontrol.AccessControl
import com.ixvonia.refact.business.accesscontrol.IAccessControl
import com.ixvonia.refact.business.btsim.BTSimComponent
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.downloadconfig.DownloadConfigComponent
import com.ixvonia.refact.business.downloadconfig.IDownloadConfigComponent
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.update.IUpdateManager
import com.ixvonia.refact.update.UpdateManager
import com.ixvonia.refact.utils.JLog

/**
 * Hands context and system straight to the base class; regAllComponent also reads system's config.
 */
class ComponentRepo(
        context: Context,
        system: ISystem
): ComponentRepoAbstract(context, system){

    override fun regAllComponent() {
        JLog.logd(this, "regAllComponent:")
        TextUtils.isEmpty(ServiceManager.system.systemConfig.getConfig("GLOBAL_SUPPORT_CARDSLECT", "", String::class.java))

        // Each entry uses REPO_EVENT_OLD_INIT_TIME, which its docs place some time after normal
        // initialization, rather than REPO_EVENT_REPO_INIT.
        regComponent(IAccessControl::class.java, {AccessControl()}, REPO_EVENT_OLD_INIT_TIME, REPO_EVENT_REPO_DESTROY)
        regComponent(IDownloadConfigComponent::class.java, { DownloadConfigComponent()}, REPO_EVENT_OLD_INIT_TIME, REPO_EVENT_REPO_DESTROY)
        regComponent(IUpdateManager::class.java, { UpdateManager() }, REPO_EVENT_OLD_INIT_TIME, REPO_EVENT_REPO_DESTROY)
        // This entry is keyed by its concrete class, while the others use an interface.
        regComponent(UploadFlowComponent::class.java, { UploadFlowComponent() }, REPO_EVENT_OLD_INIT_TIME, REPO_EVENT_REPO_DESTROY)

        // The fifth argument is the GLOBAL_SUPPORT_BT_SIM config flag, read through the
        // constructor's system.
        regComponent(IBTSimComponent::class.java, { BTSimComponent() }, REPO_EVENT_OLD_INIT_TIME, REPO_EVENT_REPO_DESTROY,
                    system.systemConfig.getConfig("GLOBAL_SUPPORT_BT_SIM", Boolean::class.java)
                )
    }
}
