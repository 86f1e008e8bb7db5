package app.constraints

import android.util.Log
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import q5.w_2
import u5.c_2
import u5.p_2
import y5.v_2

object ConstraintsHelper {

    @JvmField
    val DEFAULT_STATE: Int = 0

    init {
        w_2.b("ConstraintTrkngWrkr")
    }

    // Waits for the first tracked state of type c_2.a_2 for the work spec and returns its value
    suspend fun checkConstraints(constraintsDao: p_2, workSpecId: v_2): Int {
        // Every emitted state is logged, including ones dropped by the type filter. If the flow
        // completes without a c_2.a_2, first() throws NoSuchElementException.
        return constraintsDao.a(workSpecId)
            .onEach { state -> Log.d("ConstraintTrkngWrkr", "Constraints state for $workSpecId: $state") }
            .filterIsInstance<c_2.a_2>()
            .first()
            .a
    }

}
