/*
 * Captures the ArrayList<ProfileInfo> generic type as a Gson type token.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.google.gson.reflect.TypeToken
import com.cylalix.lpalibrary.general.packets.message.ProfileInfo

class ProfileInfoListType : TypeToken<ArrayList<ProfileInfo>>()
