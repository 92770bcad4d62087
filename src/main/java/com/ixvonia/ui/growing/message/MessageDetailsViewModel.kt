/*
 * Exposes one message, chosen by token, as LiveData that follows the current user, and writes
 * edits back through the message repository on the IO dispatcher.
 */
package com.ixvonia.ui.growing.message

import com.ixvonia.ui.common.data.user.UserBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageDetailsViewModel : BaseViewModel() {

    val messageRepository = MessageRepository()
    val userRepository = UserRepository()
    val userLiveData = userRepository.userLiveData()
    var message: LiveData<MessageBean>? = null

    /**
     * Must run before message is read, because message stays null until then; switchMap queries
     * the repository again whenever the user changes, passing an empty id when the user is null.
     */
    fun loadMessage(messageToken: String) {
        message = userLiveData.switchMap { user: UserBean? ->
            messageRepository.obsMessage(messageToken, user?.userId ?: "")
        }
    }

    fun updateMessage(message: MessageBean) {
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.updateMessage(message)
        }
    }

    override fun start() {
    }
}
