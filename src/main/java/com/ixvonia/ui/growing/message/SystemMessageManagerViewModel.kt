/*
 * Supplies a paged list of messages for the current user and reports through loadState how paging
 * reached the list's boundaries. The list is rebuilt through switchMap on every user emission,
 * each time handing the repository the current boundary callback and an invalidation logger.
 * Deletes and updates go straight to the repository, and the home red point is cleared in a global
 * coroutine.
 */
package com.ixvonia.ui.growing.message

import com.ixvonia.ui.common.data.user.UserBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseMessageViewModel
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.data.redpoint.RedPointBean
import com.ixvonia.ui.common.repository.RedPointRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SystemMessageManagerViewModel : BaseMessageViewModel() {

    // 0 = empty, 1 = front loaded, 2 = end loaded
    val loadState = MutableLiveData<Int>()

    private val redPointRepository = RedPointRepository()


    /**
     * Read each time switchMap builds a list, so a callback passed to setBoundaryCallback applies
     * only to lists built after the next user emission.
     */
    private var boundaryCallback: PagedList.BoundaryCallback<MessageBean> = object :
        PagedList.BoundaryCallback<MessageBean>() {
        override fun onZeroItemsLoaded() {
            super.onZeroItemsLoaded()
            ULog.d("MessageManagerViewModel","messageList boundaryCallback onZeroItemsLoaded")
            loadState.postValue(0)
        }

        override fun onItemAtFrontLoaded(itemAtFront: MessageBean) {
            super.onItemAtFrontLoaded(itemAtFront)
            ULog.d("MessageManagerViewModel","messageList boundaryCallback onItemAtFrontLoaded")
            loadState.postValue(1)
        }

        override fun onItemAtEndLoaded(itemAtEnd: MessageBean) {
            super.onItemAtEndLoaded(itemAtEnd)
            ULog.d("MessageManagerViewModel","messageList boundaryCallback onItemAtEndLoaded")
            loadState.postValue(2)
        }
    }

    /**
     * Only logs; invalidation causes no state change here.
     */
    private var invalidatedCallback = DataSource.InvalidatedCallback{
        ULog.d("MessageManagerViewModel","messageList DataSource invalidated")
    }

    val messageList: LiveData<PagedList<MessageBean>> =
        userRepository.userLiveData().switchMap { user: UserBean? ->
            messageRepository.getAllMessagePagedList(user, boundaryCallback,0,invalidatedCallback)
        }

    fun setBoundaryCallback(_boundaryCallback: PagedList.BoundaryCallback<MessageBean>) {
        boundaryCallback = _boundaryCallback
    }

    fun deleteMessage(message: MessageBean) = messageRepository.deleteMessage(message)

    fun updateMessage(message: MessageBean) = messageRepository.updateMessage(message)

    fun resetHomeMessageRedPoint(){
        // GlobalScope is not cancelled with the ViewModel, so the reset can still finish after the
        // screen closes.
        GlobalScope.launch{
             val user = userRepository.user()
             // With a null user nothing is written.
             user?.let {
                 redPointRepository.updateRedPoint(
                     RedPointBean(
                         it.userId,
                         0,
                         false
                     )
                 )
             }
         }
    }

    override fun start() {
    }
}
