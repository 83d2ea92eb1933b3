package com.bramenia.tvcat.net.http;

import d9.b_2;
import d9.c_2;

import o9.B_2;
import o9.G_2;
import o9.H_2;
import o9.K_2;
import o9.Q_2;
import o9.S_2;

import s9.f_2;

public class RxAdapter {

    /**
     * The two *Thread variants call only G5 or Z0 and leave out the second scheduler call made by
     * these transformers.
     */
    public static H_2 schedulersTransformer() {
        return new H_2() {
            @Override
            public G_2 apply(B_2 upstream) {
                return upstream.G5(S9.b_2.c())
                        .Y3(r9.a_2.c());
            }
        };
    }

    public static H_2 schedulersThreadTransformer() {
        return new H_2() {
            @Override
            public G_2 apply(B_2 upstream) {
                return upstream.G5(S9.b_2.c());
            }
        };
    }

    public static S_2 singleSchedulersTransformer() {
        return new S_2() {
            @Override
            public Q_2 apply(K_2 upstream) {
                return upstream.Z0(S9.b_2.c()).E0(r9.a_2.c());
            }
        };
    }

    public static S_2 singleSchedulersThreadTransformer() {
        return new S_2() {
            @Override
            public Q_2 apply(K_2 upstream) {
                return upstream.Z0(S9.b_2.c());
            }
        };
    }

    /**
     * A null context throws IllegalArgumentException instead of returning a binding.
     */
    public static <T> c_2<T> bindUntilEvent(@f_2 b_2 context) {
        if (context != null) {
            return context.bindUntilEvent(e9.c_2.DESTROY);
        } else {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
    }
}
