/*
 * Inflates every generated view binding that matches a layout in R.layout, so a layout whose views
 * no longer fit its binding makes inflate throw. A layout name such as activity_main maps to
 * ActivityMainBinding, looked up first in the app's databinding package and then the library's;
 * names with no class are skipped.
 */
package com.melvivia.huanfu

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LayoutsTest : AppTest() {

    /** Each binding finds its views, of its types, in the layout it inflates. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val bindings = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            listOf("com.melvivia.huanfu.databinding.", "com.cytetor.lib.databinding.")
                .firstNotNullOfOrNull { runCatching { Class.forName(it + name) }.getOrNull() }
        }
        for (binding in bindings) {
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
        }
        // Pinned to 18 so a binding that stops being found also fails.
        assertEquals(18, bindings.size)
    }
}
