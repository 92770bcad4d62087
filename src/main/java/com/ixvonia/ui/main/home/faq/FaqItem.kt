/*
 * One FAQ entry: question title and answer text, both nullable.
 */
package com.ixvonia.ui.main.home.faq

data class FaqItem(var title: String?, var content: String?)
