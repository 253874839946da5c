package app.ui

import t0.b.f0.c

class PairZipper<T1, T2, R> private constructor() : c<T1, T2, R> {
    override fun a(t1: T1, t2: T2): R {
        // R must be Pair<T1, T2>, because the cast is unchecked.
        return Pair(t1, t2) as R
    }

    companion object {
        /**
         * One shared instance serves every type, since it holds no state.
         */
        val instance = PairZipper<Any, Any, Any>()
    }
}
