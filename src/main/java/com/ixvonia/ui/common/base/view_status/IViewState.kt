/*
 * Memberless marker type implemented by both ViewStatus and NetworkState.
 */
package com.ixvonia.ui.common.base.view_status

interface IViewState
