/*
 * Holds one feedback problem's text and whether it is selected.
 */
package com.ixvonia.ui.personal.feedback.problems

class ProblemBean(val problem: String, var selected: Boolean = false)
