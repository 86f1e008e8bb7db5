/*
 * Holds a scope's controller, anchor, flag bits and tracked values; the companion checks a
 * recorded state value against its policy, or reattaches scopes found at anchors to a new
 * controller.
 */
package androidx.compose.runtime

class j2_2(var a: k2_2?) : h2_2 {
    var b = 0
    var c: b_2? = null
    var d: zh.e_2<*, *, *>? = null
    var e = 0
    var f: r.p0_2<Any>? = null
    var g: r.r0_2<n0_2<*>, Any?>? = null

    companion object a_2 {
        @JvmStatic
        fun a(state: n0_2<*>, scopeSnapshot: r.r0_2<n0_2<*>, Any?>): Boolean {
            @Suppress("UNCHECKED_CAST")
            val stateImpl = state as m0_2<Any?>
            val defaultPolicy = stateImpl.k ?: j1_2.n
            return !defaultPolicy.a(stateImpl.k().f, scopeSnapshot.d(state))
        }

        fun a(slots: c3_2, anchors: List<b_2>, controller: k2_2) {
            if (anchors.isEmpty()) return
            anchors.forEach { anchor ->
                val group = slots.c(anchor)
                val dataIndex = slots.O(slots.b, slots.r(group))
                // Past the group's end there is no slot, so the empty marker is used.
                val value = if (dataIndex < slots.g(slots.b, slots.r(group + 1))) slots.c[slots.h(dataIndex)] else l_2.a
                (value as? j2_2)?.a = controller
            }
        }
    }

    /**
     * True only while a controller is attached and anchor c exists with a() true.
     */
    fun b(): Boolean {
        if (a != null) {
            val anchor = c
            if (anchor != null && anchor.a()) {
                return true
            }
        }
        return false
    }

    fun c(o: Any?): c1_2 {
        return a?.c(this, o) ?: c1_2.IGNORED
    }

    /**
     * The controller is notified before it is dropped, so later c() calls return IGNORED.
     */
    fun d() {
        a?.b()
        a = null
        f = null
        g = null
        d = null
    }

    fun e(z: Boolean) {
        b = if (z) b or 32 else b and 32.inv()
    }
}
