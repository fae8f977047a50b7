package app.httpclient;

import P8.O_2;

import X7.Q0_2;
import X7.j0_2;
import X7.l0_2;

import e8.p_2;

/**
 * Joins j0_2 and O_2 and redeclares b() with return type t8.j.
 */
public interface HttpClientCall extends j0_2, O_2 {
    l0_2 getMethod();

    @Override
    t8.j b();

    p_2 getAttributes();

    Q0_2 getUrl();
}
