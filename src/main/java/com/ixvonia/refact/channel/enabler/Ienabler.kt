package com.ixvonia.refact.channel.enabler

/** Brings a SIM card up on the phone (the cloud SIM: CloudSimEnabler), handed out by IChannelObj. */
interface Ienabler
