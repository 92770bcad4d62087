// Stand-in for FormatEditText (served by no registry): grouping of typed text by format rules.
package cc.taylorzhang.formatedit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups what is typed into blocks of the given lengths, with [separator] between blocks; text past the last block
 * stays in that block's group (e.g. rules 4,4: "123456789" shows as "1234 5678 9"). Separators typed by the user
 * are dropped and set again; the cursor keeps its place among the other characters.
 */
fun EditText.setFormatRules(rules: IntArray, separator: Char = ' ') {
    (getTag(FORMAT_WATCHER_TAG) as? TextWatcher)?.let { removeTextChangedListener(it) }
    val watcher = FormatWatcher(this, rules.filter { it > 0 }.toIntArray(), separator)
    setTag(FORMAT_WATCHER_TAG, watcher)
    addTextChangedListener(watcher)
    watcher.afterTextChanged(text)
}

private const val FORMAT_WATCHER_TAG = 0x7e0f0001

private class FormatWatcher(
    private val view: EditText,
    private val rules: IntArray,
    private val separator: Char
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null || rules.isEmpty()) return
        val cursor = view.selectionEnd.coerceIn(0, s.length)
        val kept = s.subSequence(0, cursor).count { it != separator }
        val raw = s.filter { it != separator }
        val formatted = StringBuilder()
        var block = 0
        var inBlock = 0
        for (c in raw) {
            if (block < rules.size - 1 && inBlock == rules[block]) {
                formatted.append(separator)
                block++
                inBlock = 0
            }
            formatted.append(c)
            inBlock++
        }
        if (formatted.toString() == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        var position = 0
        var seen = 0
        while (position < s.length && seen < kept) {
            if (s[position] != separator) seen++
            position++
        }
        view.setSelection(position.coerceAtMost(s.length))
    }
}
