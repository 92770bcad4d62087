/*
 * Declares a component contract with an init step and a download trigger.
 */
package com.ixvonia.refact.business.downloadconfig

import com.ixvonia.refact.business.base.IComponent

interface IDownloadConfigComponent :IComponent {
    fun init()

    fun download()

}
