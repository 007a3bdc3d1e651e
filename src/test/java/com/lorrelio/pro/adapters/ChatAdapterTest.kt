/*
 * Robolectric tests of ChatAdapter that create and bind view holders by hand against a real
 * FragmentActivity. They check the bound name and message, the widths that let the longer of the
 * two wrap, and where addMensaje places rows for the newest page and for older pages.
 */
package com.lorrelio.pro.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelio.pro.models.Chat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    /**
     * JUnit builds a new test-class instance for each test, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * foto is empty and timestamp fixed, so rows differ only in name and message.
     */
    private fun chat(nombre: String, mensaje: String) = Chat().apply {
        foto = ""
        this.nombre = nombre
        this.mensaje = mensaje
        timestamp = 1L
    }

    /**
     * A detached RecyclerView with a layout manager acts as the parent for inflation, and viewType
     * 0 is passed. Binding then runs directly on the created holder, with no layout pass.
     */
    private fun bind(adapter: ChatAdapter, position: Int): ChatAdapter.ChatViewHolder {
        val holder = adapter.onCreateViewHolder(
            RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    @Test
    fun rowShowsNameAndMessageAndTheLongerOneWraps() {
        val adapter = ChatAdapter(arrayListOf(chat("Usuario", "Hola a todos"), chat("Usuario", "Hi")), activity)

        val longMessage = bind(adapter, 0)
        assertEquals("Usuario", longMessage.textNomnbre.text.toString())
        assertEquals("Hola a todos", longMessage.textMensaje.text.toString())
        assertEquals(0, (longMessage.textNomnbre.layoutParams as ConstraintLayout.LayoutParams).width)
        assertEquals(-2, (longMessage.textMensaje.layoutParams as ConstraintLayout.LayoutParams).width)

        val longName = bind(adapter, 1)
        assertEquals(-2, (longName.textNomnbre.layoutParams as ConstraintLayout.LayoutParams).width)
        assertEquals(0, (longName.textMensaje.layoutParams as ConstraintLayout.LayoutParams).width)
    }

    @Test
    fun newestPageMessageAtIndex19IsAppendedAndOlderPagesInsertInPlace() {
        val list = ArrayList<Chat>()
        val adapter = ChatAdapter(list, activity)
        // The first page fills indexes 0–19 with m5..m24. The five older messages at positions
        // 0..4 are inserted ahead, giving m0..m24. A newest-page message at index 19 is then
        // appended after m24, not inserted at 19.
        for (i in 0 until 20) adapter.addMensaje(chat("n", "m${i + 5}"), i, true)
        for (i in 0 until 5) adapter.addMensaje(chat("n", "m$i"), i, false)
        adapter.addMensaje(chat("n", "nuevo"), 19, true)

        assertEquals((0 until 25).map { "m$it" } + "nuevo", list.map { it.mensaje })
    }
}
