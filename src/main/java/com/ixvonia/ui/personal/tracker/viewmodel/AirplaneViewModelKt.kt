package com.ixvonia.ui.personal.tracker.viewmodel
