/*
 * Checks MMKVUtil reads and putMMKV writes. Unset keys give type defaults and null objects, and
 * stored values read back. Lists and objects stored as JSON come back typed, loginOut clears the
 * login flag, and the Gson helpers keep generic element types.
 */
package com.cytetor.lib

import com.cl.library.localdata.GsonUtil
import com.cl.library.localdata.toBean
import com.cl.library.localdata.toJson
import com.cytetor.lib.localdata.*
import com.melvivia.huanfu.AppTest
import org.junit.Assert.*
import org.junit.Test

class LocalDataTest : AppTest() {
    data class Item(val name: String, val n: Int)

    private val m = MMKVUtil

    @Test fun readsGiveDefaultsThenStoredValues() {
        assertEquals(listOf(0, 0f, 0L, "", emptySet<String>(), false),
            listOf(m.decodeInt("i"), m.decodeFloat("f"), m.decodeLong("l"), m.decodeString("s"), m.decodeStringSet("set"), m.decodeBoolean("b")))
        assertNull(m.getByKey<Item>("o"))
        assertNull(m.decodeAny("o"))
        // Each write must report true; with && a failed write skips the rest, and the next check
        // fails too.
        assertTrue(3.putMMKV("i") && 1.5f.putMMKV("f") && 7L.putMMKV("l") && "s".putMMKV("s") && setOf("a").putMMKV("set") && true.putMMKV("b"))
        assertEquals(listOf(3, 1.5f, 7L, "s", setOf("a"), true),
            listOf(m.decodeInt("i"), m.decodeFloat("f"), m.decodeLong("l"), m.decodeString("s"), m.decodeStringSet("set"), m.decodeBoolean("b")))
    }

    @Test fun storedJsonReadsBackTyped() {
        listOf(Item("a", 1)).putMMKV("list")
        assertEquals(listOf(Item("a", 1)), m.getByKey<List<Item>>("list"))
        Item("b", 2).putMMKV("obj")
        assertEquals(Item("b", 2), m.getByKey<Item>("obj"))
        // decodeAny gives a JSON object whose fields can be read by name.
        assertEquals("b", m.decodeAny("obj")!!.get("name").asString)
    }

    @Test fun loginOutClearsLogin() {
        true.putMMKV(MMKVConstant.login)
        MMKVConstant.loginOut()
        assertFalse(m.decodeBoolean(MMKVConstant.login))
    }

    @Test fun gsonKeepsGenericElementTypes() {
        val items = mapOf("k" to listOf(Item("a", 1)))
        // Equality with Item values shows that the nested list elements come back as Item.
        assertEquals(items, items.toJson().toBean<Map<String, List<Item>>>())
        assertEquals(items, GsonUtil.fromJson<Map<String, List<Item>>>(GsonUtil.toJson(items)))
        // Empty text gives null rather than an exception.
        assertNull("".toBean<Item>())
    }
}
