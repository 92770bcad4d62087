/*
 * Exposes UploadFlowTask's upload-flow operations as a component: initComponent starts the task,
 * the other methods forward one-to-one, and listener registration and destroy do nothing. The task
 * is reached statically, so every instance drives the same state.
 */
package com.ixvonia.refact.business.flow

import com.ixvonia.refact.business.base.IComponent
import com.ixvonia.refact.flow.UploadFlowTask

class UploadFlowComponent : IComponent {
    override fun regListener() {
    }

    override fun initComponent() {
        UploadFlowTask.init()
    }

    override fun destroyComponent() {
    }

    fun setFlagFirstLoginUploadCloudFlow(value:Boolean){
        UploadFlowTask.flagFirstLoginUploadCloudFlow = value
    }

    fun release() {
        UploadFlowTask.release()
    }

    fun unSubUploadFlowStats() {
        UploadFlowTask.unSubUploadFlowStats()
    }

    fun forceUploadFlowWithHeartbeat() {
        UploadFlowTask.forceUploadFlowWithHeartbeat()
    }

    /**
     *  保存流量数据
     */
    fun saveCacheFlow(tag: String) {
        UploadFlowTask.saveCacheFlow(tag)
    }
}
