/*
 * Maps a pair of arguments to a value, with id picking one of thirty branches. The casts inside
 * each branch act as type checks and throw ClassCastException on a mismatch. Ids 0, 1, 2 and 6
 * only check their arguments and return Unit, 3 returns its Boolean, and 4 and 5 forward to
 * ph.i_2.J. From id 7 on, the first argument must be null. The second argument is then split into
 * fields, which are passed on directly or through n1.f0_2.a with a fixed second argument. The
 * result is packed by mh.w_2.d, returned as a list, or returned as a single field.
 */
package app.listeners

import com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultDocs
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.paymentGetway.PaymentChooseOption
import com.bratelin.ui.dialog.alert.paymentGetway.DialogChoosePaymentOption

/**
 * Two-argument callback whose behaviour is selected by [id].
 */
class TextAnnotationSaver(val id: Int) : Function2<Any?, Any?, Any?> {

  /**
   * The dialog is not stored; this constructor only fixes id at 6, the branch that accepts a
   * PaymentChooseOption and an Int.
   */
  constructor(dialog: DialogChoosePaymentOption) : this(6)

  override fun invoke(first: Any?, second: Any?): Any? {
    // Ids outside 0 to 28, negatives included, fall to the final branch.
    return when (id) {
      // A non-null argument of another type makes these casts throw ClassCastException; otherwise
      // nothing happens.
      0 -> {
        first as GamesRateDataList
        second as Int
        Unit
      }
      1 -> {
        first as GamesRateDataList
        second as Int
        Unit
      }
      2 -> {
        first as GameResultDocs
        second as Int
        Unit
      }
      3 -> {
        // Returns the first argument itself after checking that the second is a ph.g_2.
        val result = first as Boolean
        second as ph.g_2
        result
      }
      4 -> (first as ph.i_2).J(second as ph.g_2)
      5 -> (first as ph.i_2).J(second as ph.g_2)
      6 -> {
        first as PaymentChooseOption
        second as Int
        Unit
      }
      7 -> {
        // A non-null first argument is rejected with ClassCastException, a rule that every branch
        // from here down repeats.
        if (first != null) throw ClassCastException()
        val text = second as n1.c_2
        mh.w_2.d(text.j, n1.f0_2.a(text.i, n1.f0_2.a))
      }
      8 -> {
        if (first != null) throw ClassCastException()
        (second as x1.y_2).a
      }
      9 -> {
        if (first != null) throw ClassCastException()
        val transform = second as x1.d0_2
        mh.w_2.d(transform.a, transform.b)
      }
      10 -> {
        if (first != null) throw ClassCastException()
        val indent = second as x1.e0_2
        val unitSaver = n1.f0_2.q
        mh.w_2.d(
          n1.f0_2.a(y1.t_2(indent.a), unitSaver),
          n1.f0_2.a(y1.t_2(indent.b), unitSaver)
        )
      }
      11 -> {
        if (first != null) throw ClassCastException()
        (second as q1.k0_2).i
      }
      12 -> {
        if (first != null) throw ClassCastException()
        val link = second as n1.k_2.b_2
        mh.w_2.d(link.a, n1.f0_2.a(link.b, n1.f0_2.i))
      }
      13 -> {
        if (first != null) throw ClassCastException()
        (second as x1.b_2).a
      }
      14 -> {
        if (first != null) throw ClassCastException()
        // The result is sized to ranges.size up front and filled in order. An empty list gives an
        // empty list, and an element of the wrong type throws partway through.
        val ranges = second as List<*>
        val saved = ArrayList<Any?>(ranges.size)
        val size = ranges.size
        for (index in 0 until size) {
          saved.add(n1.f0_2.a(ranges[index] as n1.c_2.b_2, n1.f0_2.b))
        }
        saved
      }
      15 -> {
        if (first != null) throw ClassCastException()
        val range = second as n1.p0_2
        // Splits the Long a into its high and low 32 bits, e.g. 0x0000000300000007 gives 3 and 7.
        mh.w_2.d((range.a shr 32).toInt(), (range.a and 0xffffffffL).toInt())
      }
      16 -> {
        if (first != null) throw ClassCastException()
        val shadow = second as m0.q0_2
        mh.w_2.d(
          n1.f0_2.a(m0.r_2(shadow.a), n1.f0_2.p),
          n1.f0_2.a(l0.f_2(shadow.b), n1.f0_2.r),
          shadow.c
        )
      }
      17 -> {
        if (first != null) throw ClassCastException()
        val textUnit = second as y1.t_2?
        val unspecified = y1.t_2.d
        // Returns false when textUnit is non-null and y1.t_2.a reports a match with y1.t_2.d. For
        // other values, the raw a is split by y1.t_2.c and y1.t_2.b.
        if (textUnit != null && y1.t_2.a(textUnit.a, unspecified)) {
          false
        } else {
          mh.w_2.d(y1.t_2.c(textUnit!!.a), y1.v_2(y1.t_2.b(textUnit.a)))
        }
      }
      18 -> {
        if (first != null) throw ClassCastException()
        val offset = second as l0.f_2?
        val unspecified = l0.f_2.d
        // Works like branch 17: false on a match with l0.f_2.d. Otherwise both 32-bit halves of a
        // are read back as Float bit patterns, e.g. a high half of 0x3F800000 gives 1.0f.
        if (offset != null && l0.f_2.a(offset.a, unspecified)) {
          false
        } else {
          mh.w_2.d(
            Float.fromBits((offset!!.a shr 32).toInt()),
            Float.fromBits((offset.a and 0xffffffffL).toInt())
          )
        }
      }
      19 -> {
        if (first != null) throw ClassCastException()
        val locales = (second as t1.c_2).i
        val saved = ArrayList<Any?>(locales.size)
        val size = locales.size
        // Works like branch 14, but over the i list of a t1.c_2 and with n1.f0_2.t.
        for (index in 0 until size) {
          saved.add(n1.f0_2.a(locales[index] as t1.b_2, n1.f0_2.t))
        }
        saved
      }
      20 -> {
        if (first != null) throw ClassCastException()
        (second as t1.b_2).a.toLanguageTag()
      }
      21 -> {
        if (first != null) throw ClassCastException()
        val style = second as x1.q_2
        mh.w_2.d(x1.p_2(style.a), x1.u_2(style.b), x1.s_2(style.c))
      }
      22 -> {
        if (first != null) throw ClassCastException()
        val range = second as n1.c_2.b_2
        val item = range.a
        // Picks the tag from the runtime class of range.a, testing seven classes in this order.
        // Any other class throws UnsupportedOperationException.
        val type = if (item is n1.t_2) {
          n1.f_2.Paragraph
        } else if (item is n1.i0_2) {
          n1.f_2.Span
        } else if (item is n1.t0_2) {
          n1.f_2.VerbatimTts
        } else if (item is n1.s0_2) {
          n1.f_2.Url
        } else if (item is n1.k_2.b_2) {
          n1.f_2.Link
        } else if (item is n1.k_2.a_2) {
          n1.f_2.Clickable
        } else {
          if (item !is n1.k0_2) {
            throw UnsupportedOperationException()
          }
          n1.f_2.String
        }
        // Each ordinal casts item back to the class matched above, so the n1.f_2 constants must
        // keep the order Paragraph, Span, VerbatimTts, Url, Link, Clickable, String. The String
        // case returns field a without n1.f0_2.a.
        val saved: Any? = when (type.ordinal) {
          0 -> n1.f0_2.a(item as n1.t_2, n1.f0_2.g)
          1 -> n1.f0_2.a(item as n1.i0_2, n1.f0_2.h)
          2 -> n1.f0_2.a(item as n1.t0_2, n1.f0_2.c)
          3 -> n1.f0_2.a(item as n1.s0_2, n1.f0_2.d)
          4 -> n1.f0_2.a(item as n1.k_2.b_2, n1.f0_2.e)
          5 -> n1.f0_2.a(item as n1.k_2.a_2, n1.f0_2.f)
          6 -> (item as n1.k0_2).a
          else -> throw NoWhenBranchMatchedException()
        }
        // The tag comes first, then the saved item and range.b, range.c and range.d.
        mh.w_2.d(type, saved, range.b, range.c, range.d)
      }
      23 -> {
        if (first != null) throw ClassCastException()
        val clickable = second as n1.k_2.a_2
        mh.w_2.d(clickable.a, n1.f0_2.a(clickable.b, n1.f0_2.i))
      }
      24 -> {
        if (first != null) throw ClassCastException()
        (second as n1.t0_2).a
      }
      25 -> {
        if (first != null) throw ClassCastException()
        (second as n1.s0_2).a
      }
      26 -> {
        if (first != null) throw ClassCastException()
        val paragraph = second as n1.t_2
        // Packs nine values in fixed positions; some fields are wrapped in x1 or y1 types before
        // or instead of n1.f0_2.a.
        mh.w_2.d(
          x1.x_2(paragraph.a),
          x1.a0_2(paragraph.b),
          n1.f0_2.a(y1.t_2(paragraph.c), n1.f0_2.q),
          n1.f0_2.a(paragraph.d, n1.f0_2.l),
          n1.f0_2.a(paragraph.e, n1.h0_2.a),
          n1.f0_2.a(paragraph.f, n1.f0_2.u),
          n1.f0_2.a(x1.n_2(paragraph.g), n1.h0_2.b),
          x1.f_2(paragraph.h),
          n1.f0_2.a(paragraph.i, n1.h0_2.c)
        )
      }
      27 -> {
        if (first != null) throw ClassCastException()
        val span = second as n1.i0_2
        val colorSaver = n1.f0_2.p
        val unitSaver = n1.f0_2.q
        // Packs fourteen values in fixed order. Colour fields are wrapped in m0.r_2 before
        // colorSaver, and unit fields in y1.t_2 before unitSaver.
        mh.w_2.d(
          n1.f0_2.a(m0.r_2(span.a.b()), colorSaver),
          n1.f0_2.a(y1.t_2(span.b), unitSaver),
          n1.f0_2.a(span.c, n1.f0_2.m),
          span.d,
          span.e,
          -1,
          span.g,
          n1.f0_2.a(y1.t_2(span.h), unitSaver),
          n1.f0_2.a(span.i, n1.f0_2.n),
          n1.f0_2.a(span.j, n1.f0_2.k),
          n1.f0_2.a(span.k, n1.f0_2.s),
          n1.f0_2.a(m0.r_2(span.l), colorSaver),
          n1.f0_2.a(span.m, n1.f0_2.j),
          n1.f0_2.a(span.n, n1.f0_2.o)
        )
      }
      28 -> {
        if (first != null) throw ClassCastException()
        val styles = second as n1.n0_2
        val spanSaver = n1.f0_2.h
        // The same spanSaver is applied to all four fields, a to d.
        mh.w_2.d(
          n1.f0_2.a(styles.a, spanSaver),
          n1.f0_2.a(styles.b, spanSaver),
          n1.f0_2.a(styles.c, spanSaver),
          n1.f0_2.a(styles.d, spanSaver)
        )
      }
      else -> {
        if (first != null) throw ClassCastException()
        // The second argument must be an n1.y_2; its b is wrapped in n1.j_2 before packing.
        val platformStyle = second as n1.y_2
        mh.w_2.d(platformStyle.a, n1.j_2(platformStyle.b))
      }
    }
  }
}
