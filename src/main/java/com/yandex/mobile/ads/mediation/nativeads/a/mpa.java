package com.yandex.mobile.ads.mediation.nativeads.a;

import android.view.View;

/** A loaded native ad's assets, and the calls that bind it to a view and release it. */
public interface mpa {
    String a();

    String b();

    String c();

    String d();

    Double e();

    String f();

    String g();

    String h();

    void a(View view);

    void b(View view);
}
