/*
 * Turns callbacks into values passed to one downstream consumer, with the kind set at construction
 * choosing how accept wraps its argument. Kind 1 treats the argument as an error and wraps it in
 * an l_2 inside an m_2, while other kinds wrap it directly in an m_2. run sends the shared m_2.b
 * constant. apply forwards its second argument and returns the first unchanged.
 */
package app.rx;

import eh.l_2;

import ng.m_2;

public final class MaterializingEmitter implements qg.a_2, qg.f_2, qg.c_2 {

    public final int kind;
    public final qg.f_2 downstream;


    public MaterializingEmitter(qg.f_2 downstream, int i) {
        this.kind = i;
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object t) {
        int i = this.kind;
        qg.f_2 target = this.downstream;
        switch (i) {
            case 1:
                Throwable error = (Throwable) t;
                // A null error or value throws NullPointerException with the given message before
                // anything reaches downstream.
                ObjectHelper.requireNonNull(error, "error is null");
                target.accept(new m_2(new l_2(error)));
                return;
            default:
                ObjectHelper.requireNonNull(t, "value is null");
                target.accept(new m_2(t));
                return;
        }
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        // The second argument must be castable to ng.g_2, or a ClassCastException is thrown before
        // anything is forwarded.
        this.downstream.accept((ng.g_2) v2);
        return v1;
    }

    @Override
    public final void run() {
        this.downstream.accept(m_2.b);
    }
}
