/*
 * Holds a fixed table of public static final int values and int arrays, and declares no methods.
 * Every field gets its value once, in the static initializer, when the class is first initialized.
 * The single-int fields hold small numbers from 0 to 29, apart from x0 at 86 and the run from y0
 * to I0 at 116 to 126, and many names share a value. Each array lists its numbers in strictly
 * ascending order. None of the fields is a compile-time constant, because each is assigned in the
 * static block rather than in its declaration, so other classes read the value at run time instead
 * of a copy inlined when they were compiled.
 */
package d.a;

/**
 * The class is final and declares no constructor, so Java supplies a default public one; every
 * member is static, so an instance would carry no state of its own.
 */
public final class j_2 {
    /**
     * Values are not unique across names: A and H both hold 3, and E, R, W and b all hold 0, so
     * code comparing a number against these fields cannot tell such names apart by value alone.
     */
    public static final int A;
    public static final int A0;
    public static final int A1;
    public static final int A3;
    public static final int B;
    public static final int B0;
    public static final int B1;
    public static final int B2;
    public static final int B3;
    public static final int C;
    public static final int C0;
    public static final int C1;
    public static final int C2;
    public static final int D0;
    public static final int D1;
    public static final int D2;
    public static final int E;
    public static final int E0;
    public static final int E1;
    public static final int E2;
    public static final int F;
    public static final int F0;
    public static final int F1;
    public static final int F2;
    public static final int G;
    public static final int G0;
    public static final int G1;
    public static final int G2;
    public static final int H;
    public static final int H0;
    public static final int H1;
    public static final int H2;
    public static final int I;
    public static final int I0;
    public static final int I1;
    public static final int I2;
    public static final int J;
    public static final int J1;
    public static final int J2;
    public static final int K;
    public static final int K0;
    public static final int K1;
    public static final int K2;
    public static final int L;
    public static final int L1;
    public static final int L2;
    public static final int M0;
    public static final int M1;
    public static final int M2;
    public static final int N;
    public static final int N0;
    public static final int N1;
    public static final int O;
    public static final int O0;
    public static final int O1;
    public static final int O2;
    public static final int P;
    public static final int P0;
    public static final int P1;
    public static final int P2;
    public static final int Q1;
    public static final int Q2;
    public static final int R;
    public static final int R0;
    public static final int R2;
    public static final int S;
    public static final int S0;
    public static final int S1;
    public static final int S2;
    public static final int T;
    public static final int T0;
    public static final int T1;
    public static final int T2;
    public static final int U;
    public static final int U0;
    public static final int U1;
    public static final int U2;
    public static final int V0;
    public static final int V1;
    public static final int V2;
    public static final int W;
    public static final int W0;
    public static final int W2;
    public static final int X;
    public static final int X0;
    public static final int X1;
    public static final int X2;
    public static final int Y;
    public static final int Y0;
    public static final int Y1;
    public static final int Y2;
    public static final int Z;
    public static final int Z2;
    public static final int a0;
    public static final int a1;
    public static final int a2;
    public static final int a3;
    public static final int b;
    public static final int b0;
    public static final int b1;
    public static final int b2;
    public static final int b3;
    public static final int c;
    public static final int c0;
    public static final int c1;
    public static final int c3;
    public static final int d;
    public static final int d1;
    public static final int d2;
    public static final int d3;
    public static final int e;
    public static final int e0;
    public static final int e1;
    public static final int e2;
    public static final int e3;
    public static final int f;
    public static final int f0;
    public static final int f1;
    public static final int f2;
    public static final int f3;
    public static final int g;
    public static final int g0;
    public static final int g1;
    public static final int g2;
    public static final int g3;
    public static final int h;
    public static final int h0;
    public static final int h1;
    public static final int h2;
    public static final int h3;
    public static final int i;
    public static final int i0;
    public static final int i1;
    public static final int i2;
    public static final int i3;
    public static final int j;
    public static final int j0;
    public static final int j2;
    public static final int j3;
    public static final int k;
    public static final int k0;
    public static final int k1;
    public static final int k2;
    public static final int k3;
    public static final int l;
    public static final int l0;
    public static final int l1;
    public static final int l2;
    public static final int l3;
    public static final int m;
    public static final int m0;
    public static final int m2;
    public static final int m3;
    public static final int n;
    public static final int n0;
    public static final int n1;
    public static final int n2;
    public static final int n3;
    public static final int o;
    public static final int o0;
    public static final int o1;
    public static final int o2;
    public static final int o3;
    public static final int p;
    public static final int p0;
    public static final int p1;
    public static final int p2;
    public static final int p3;
    public static final int q;
    public static final int q0;
    public static final int q1;
    public static final int q2;
    public static final int q3;
    public static final int r;
    public static final int r0;
    public static final int r1;
    public static final int r2;
    public static final int s;
    public static final int s0;
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int t0;
    public static final int t2;
    public static final int t3;
    public static final int u;
    public static final int u1;
    public static final int v0;
    public static final int v1;
    public static final int v2;
    public static final int v3;
    public static final int w;
    public static final int w0;
    public static final int w1;
    public static final int w2;
    public static final int w3;
    public static final int x0;
    public static final int x1;
    public static final int x2;
    public static final int x3;
    public static final int y;
    public static final int y0;
    public static final int y1;
    public static final int y2;
    public static final int z;
    public static final int z0;
    public static final int z1;
    public static final int z2;
    public static final int z3;
    /**
     * On these array fields, final fixes only the reference. The elements can still be reassigned
     * by any code that reaches the array, and every reader would see such a change, since all of
     * them share the one array created in the static block.
     */
    public static final int[] a;
    public static final int[] t;
    public static final int[] v;
    public static final int[] x;
    public static final int[] D;
    public static final int[] M;
    public static final int[] Q;
    public static final int[] V;
    public static final int[] d0;
    public static final int[] u0;
    public static final int[] J0;
    public static final int[] L0;
    public static final int[] Q0;
    public static final int[] Z0;
    public static final int[] j1;
    public static final int[] m1;
    public static final int[] t1;
    public static final int[] R1;
    public static final int[] W1;
    public static final int[] Z1;
    public static final int[] c2;
    public static final int[] u2;
    public static final int[] A2;
    public static final int[] N2;
    public static final int[] r3;
    public static final int[] u3;
    public static final int[] y3;

    static {
        // Runs once, during class initialization. Java requires each blank static final field to
        // be assigned exactly once here, so adding a field means adding exactly one assignment to
        // this block, and a second assignment to the same field would not compile.
        A = 3;
        // A0 sits in the highest run of values: y0 is 116 and z0 is 117, then A0 is 118, and each
        // later letter is one higher, up to I0 at 126.
        A0 = 118;
        // The uppercase fields ending in 1 step up by one per letter, from A1 at 6 to Q1 at 22.
        // From S1 on they leave that run (S1 is 1, T1 is 5), and the lowercase fields ending in 1
        // restart at 0 several times, at a1, k1, n1 and u1.
        A1 = 6;
        A3 = 1;
        B = 4;
        B0 = 119;
        B1 = 7;
        // The uppercase fields ending in 2 run from B2 at 0 to G2 at 5, jump to H2 at 10 and
        // continue to M2 at 15. A second run starts again with O2 at 0, skips 1 with P2 at 2, and
        // rises to Z2 at 12.
        B2 = 0;
        B3 = 2;
        C = 5;
        C0 = 120;
        C1 = 8;
        C2 = 1;
        D0 = 121;
        D1 = 9;
        D2 = 2;
        // The single uppercase letters restart from a low number in short runs: E to L holds 0 to
        // 7, R to U holds 0 to 3 and W to Z holds 0 to 3, while A, B and C hold 3, 4 and 5.
        E = 0;
        E0 = 122;
        E1 = 10;
        E2 = 3;
        F = 1;
        F0 = 123;
        F1 = 11;
        F2 = 4;
        G = 2;
        G0 = 124;
        G1 = 12;
        G2 = 5;
        H = 3;
        H0 = 125;
        H1 = 13;
        H2 = 10;
        I = 4;
        I0 = 126;
        I1 = 14;
        I2 = 11;
        J = 5;
        J1 = 15;
        J2 = 12;
        K = 6;
        K0 = 0;
        K1 = 16;
        K2 = 13;
        L = 7;
        L1 = 17;
        L2 = 14;
        M0 = 0;
        M1 = 18;
        M2 = 15;
        N = 1;
        N0 = 1;
        N1 = 19;
        O = 2;
        O0 = 2;
        O1 = 20;
        O2 = 0;
        P = 3;
        P0 = 3;
        P1 = 21;
        P2 = 2;
        Q1 = 22;
        Q2 = 3;
        R = 0;
        R0 = 0;
        R2 = 4;
        S = 1;
        S0 = 1;
        S1 = 1;
        S2 = 5;
        T = 2;
        T0 = 2;
        T1 = 5;
        T2 = 6;
        U = 3;
        U0 = 3;
        U1 = 7;
        U2 = 7;
        V0 = 4;
        V1 = 8;
        V2 = 8;
        W = 0;
        W0 = 5;
        W2 = 9;
        X = 1;
        X0 = 6;
        X1 = 0;
        X2 = 10;
        Y = 2;
        Y0 = 7;
        Y1 = 2;
        Y2 = 11;
        Z = 3;
        Z2 = 12;
        a0 = 4;
        a1 = 0;
        a2 = 0;
        // a3 starts a run that rises by one per letter, from 13 up to q3 at 29, the largest value
        // outside the 86 and 116 to 126 group. After q3 the run breaks: s3 is 0, t3 is 4, v3 is 0,
        // w3 is 1, x3 is 2 and z3 is 0.
        a3 = 13;
        // The single lowercase letters climb with gaps rather than restarting: b to e hold 0 to 3,
        // then f is 7, g is 9, h is 10, i is 12 and so on, up to s at 28. Later, u, w and y are 0
        // again and z is 2.
        b = 0;
        b0 = 5;
        b1 = 1;
        b2 = 1;
        b3 = 14;
        c = 1;
        c0 = 6;
        c1 = 2;
        c3 = 15;
        d = 2;
        d1 = 3;
        d2 = 0;
        d3 = 16;
        e = 3;
        e0 = 1;
        e1 = 4;
        // The lowercase fields ending in 2 step up by one per letter, from e2 at 1 to t2 at 16.
        // The earlier ones do not fit that step: a2 is 0, b2 is 1 and d2 is 0.
        e2 = 1;
        e3 = 17;
        f = 7;
        f0 = 2;
        f1 = 5;
        f2 = 2;
        f3 = 18;
        g = 9;
        g0 = 3;
        g1 = 6;
        g2 = 3;
        g3 = 19;
        h = 10;
        h0 = 4;
        h1 = 7;
        h2 = 4;
        h3 = 20;
        i = 12;
        i0 = 5;
        i1 = 8;
        i2 = 5;
        i3 = 21;
        j = 13;
        j0 = 6;
        j2 = 6;
        j3 = 22;
        k = 14;
        k0 = 7;
        k1 = 0;
        k2 = 7;
        k3 = 23;
        l = 15;
        l0 = 8;
        l1 = 1;
        l2 = 8;
        l3 = 24;
        m = 17;
        m0 = 9;
        m2 = 9;
        m3 = 25;
        n = 20;
        n0 = 10;
        n1 = 0;
        n2 = 10;
        n3 = 26;
        o = 22;
        o0 = 11;
        o1 = 1;
        o2 = 11;
        o3 = 27;
        p = 25;
        p0 = 12;
        p1 = 2;
        p2 = 12;
        p3 = 28;
        q = 26;
        q0 = 13;
        q1 = 3;
        q2 = 13;
        q3 = 29;
        r = 27;
        r0 = 14;
        r1 = 4;
        r2 = 14;
        s = 28;
        // s0 at 17 and t0 at 18 skip 15 and 16, so they break the lowercase run that climbs one
        // per letter from e0 at 1 to r0 at 14.
        s0 = 17;
        s1 = 5;
        s2 = 15;
        s3 = 0;
        t0 = 18;
        t2 = 16;
        t3 = 4;
        u = 0;
        u1 = 0;
        v0 = 0;
        v1 = 1;
        v2 = 0;
        v3 = 0;
        w = 0;
        w0 = 1;
        w1 = 2;
        w2 = 1;
        w3 = 1;
        // x0 is the only value in the class that lies between 30 and 115.
        x0 = 86;
        x1 = 3;
        x2 = 2;
        x3 = 2;
        y = 0;
        y0 = 116;
        y1 = 4;
        y2 = 3;
        z = 2;
        z0 = 117;
        z1 = 5;
        z2 = 4;
        z3 = 0;
        // a holds 29 numbers in ascending order. Five of them (2130903106, 2130903113, 2130903438,
        // 2130903801 and 2130903904) also appear in x. Ten of them also appear in N2: 2130903257
        // through 2130903262, 2130903594, 2130903712, 2130903798 and 2130903894.
        a = new int[]{2130903106, 2130903113, 2130903114, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261,
                2130903262, 2130903300, 2130903320, 2130903321, 2130903346, 2130903438, 2130903445, 2130903451,
                2130903452, 2130903455, 2130903466, 2130903484, 2130903594, 2130903661, 2130903712, 2130903719,
                2130903720, 2130903798, 2130903801, 2130903894, 2130903904};
        // t, v and J0 each hold one entry, but they are still arrays, so a reader reaches the
        // number as t[0] rather than through the field itself.
        t = new int[]{16842931};
        v = new int[]{16843071};
        x = new int[]{2130903106, 2130903113, 2130903219, 2130903438, 2130903801, 2130903904};
        D = new int[]{16842994, 2130903160, 2130903161, 2130903583, 2130903584, 2130903656, 2130903761, 2130903763};
        M = new int[]{16843033, 2130903776, 2130903892, 2130903893};
        Q = new int[]{16843074, 2130903888, 2130903889, 2130903890};
        V = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // d0 starts with 16842804, the same first entry as V. It also contains the four numbers
        // that end A2: 2130903414, 2130903422, 2130903844 and 2130903872.
        d0 = new int[]{16842804, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903329, 2130903330,
                2130903331, 2130903332, 2130903334, 2130903335, 2130903336, 2130903337, 2130903392, 2130903414,
                2130903422, 2130903506, 2130903576, 2130903844, 2130903872};
        // u0 is the longest array here, with 127 entries. It keeps the same strictly ascending
        // order as the others, and it contains 2130903451, which also appears in a.
        u0 = new int[]{16842839, 16842926, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
                2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903055,
                2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
                2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
                2130903072, 2130903073, 2130903077, 2130903082, 2130903083, 2130903084, 2130903085, 2130903099,
                2130903136, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903162, 2130903163,
                2130903175, 2130903184, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232,
                2130903233, 2130903240, 2130903241, 2130903247, 2130903272, 2130903317, 2130903318, 2130903319,
                2130903322, 2130903324, 2130903340, 2130903341, 2130903343, 2130903344, 2130903345, 2130903451,
                2130903464, 2130903579, 2130903580, 2130903581, 2130903582, 2130903585, 2130903586, 2130903587,
                2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903683, 2130903684,
                2130903685, 2130903709, 2130903713, 2130903723, 2130903725, 2130903726, 2130903727, 2130903743,
                2130903744, 2130903745, 2130903746, 2130903773, 2130903774, 2130903810, 2130903855, 2130903857,
                2130903858, 2130903859, 2130903861, 2130903862, 2130903863, 2130903864, 2130903867, 2130903868,
                2130903906, 2130903907, 2130903908, 2130903909, 2130903941, 2130903950, 2130903951, 2130903952,
                2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959};
        J0 = new int[]{2130903086};
        L0 = new int[]{16843015, 2130903158, 2130903164, 2130903165};
        Q0 = new int[]{2130903096, 2130903097, 2130903120, 2130903226, 2130903333, 2130903426, 2130903772, 2130903876};
        Z0 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903321, 2130903323, 2130903633, 2130903757};
        j1 = new int[]{16843436, 16843437};
        m1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // t1 contains five of m1's six entries (16842766, 16842960, 16843156, 16843230 and
        // 16843231). It does not contain m1's last entry, 16843232.
        t1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903054, 2130903074, 2130903076, 2130903088, 2130903256,
                2130903461, 2130903462, 2130903667, 2130903755, 2130903911};
        R1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903717, 2130903796};
        W1 = new int[]{16843126, 16843465, 2130903674};
        Z1 = new int[]{2130903676, 2130903682};
        c2 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903212, 2130903248, 2130903311, 2130903428,
                2130903463, 2130903508, 2130903721, 2130903722, 2130903741, 2130903742, 2130903797, 2130903805,
                2130903943};
        // u2 shares 2130903712 with a and N2, and shares 16843126 with W1.
        u2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903712};
        A2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903414, 2130903422, 2130903844, 2130903872};
        // N2 holds 30 entries. Its first, 16842927, is also the first entry of Z0.
        N2 = new int[]{16842927, 16843072, 2130903159, 2130903220, 2130903221, 2130903257, 2130903258, 2130903259,
                2130903260, 2130903261, 2130903262, 2130903594, 2130903595, 2130903626, 2130903634, 2130903658,
                2130903659, 2130903712, 2130903798, 2130903799, 2130903800, 2130903894, 2130903896, 2130903897,
                2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903};
        // r3 shares 16842970 with c2, where that number is also the first entry.
        r3 = new int[]{16842752, 16842970, 2130903678, 2130903681, 2130903874};
        u3 = new int[]{16842964, 2130903115, 2130903116};
        // y3 repeats 16842960, which also appears in m1 and t1. Its second entry, 16842994, is the
        // first entry of D.
        y3 = new int[]{16842960, 16842994, 16842995};
    }
}
