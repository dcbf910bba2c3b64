import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that reads and writes its settings and progress in a_3.data at fixed indices, so the
 * indices used in the loaders and savers must stay in step.
 */
public class XSportsCvs extends Canvas implements Runnable {
    private Font a;
    private int a_2;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    public Graphics g;
    private XSportsRms a_3;
    private Font b_2;
    private Font c_2;
    private byte[] a_9;
    private byte[] b_4;
    private byte[][] a_11;
    private byte[][] d_2;
    private byte[] e;
    private byte[][] e_2;
    private byte[] f;
    private byte a_14;
    private byte[] g_2;
    private byte[] h;
    private byte[][] f_2;
    private int[] c_7;
    private byte[] i;
    private int[] d_4;
    private boolean[] a_17;
    private boolean[] b_9;
    private boolean[] g_3;
    private boolean[] h_2;
    private byte[][] g_4;
    private byte[] j;
    private int[][] b_10;
    private int[] h_3;
    private boolean b_11;
    private int f_5;
    private int g_6;
    private int i_2;
    private int k;
    private int l;
    private int m;
    private int o;
    private byte c_11;
    private byte g_7;
    private int q;
    private int u;
    private int v;
    private int w;
    private int x;
    private int y;
    private int z;
    private int A;
    private int B;
    private int C;
    private int D;
    private int O;
    private int Q;
    private byte k_2;
    private boolean g_8;
    private boolean h_6;
    private int S;
    private int T;
    private int U;
    private int V;
    private int X;
    private int Y;
    private int Z;
    private int ae;
    private byte m_2;
    private boolean j_4;
    private byte o_2;
    private byte p_2;
    private byte q_2;
    private byte r_2;
    private int af;
    private boolean l_3;
    private int ag;
    private byte u_2;
    private boolean m_3;
    private boolean n_3;
    private int aj;
    private boolean o_3;
    private boolean q_3;
    private boolean r_3;
    private byte v_2;
    private boolean s_3;
    private byte w_2;
    private byte x_2;
    private byte F_2;
    private int at;
    private Image[] bs;

    private void a() {
        v_2 = (byte) a_3.data[0];
        A();

        s_3 = a_3.data[1] != 0;

        // Only stored values 0, 1 and 2 set ag (to 150, 200 or 250); any other value leaves ag as
        // it was.
        switch (a_3.data[2]) {
        case 0: ag = 150;
            break;
        case 1: ag = 200;
            break;
        case 2: ag = 250;
            break;
        default:
            break;
        }

        b();
    }

    private void b() {
        r_3 = a_3.data[3] != 0;

        // clear the first stored slot that resolves to an entry
        for (int n = 0; n < d_4.length; n++) {
            // Reads data[4] up to data[4 + d_4.length - 1], so the stored array must be at least
            // that long.
            int stored = a_3.data[n + 4];
            int slot;
            switch (n) {
                case 0: slot = (stored == 3) ? 0 : -1;
                    break;
                case 1: slot = (stored == 3) ? 1 : -1;
                    break;
                // Index 2 always resolves, so if neither data[4] nor data[5] holds 3, data[6] is
                // the slot cleared.
                case 2: slot = 3;
                    break;
                default: slot = -1;
                    break;
            }
            if (slot != -1) {
                a_3.data[n + 4] = -1;
                break;
            }
        }

        d_4[0] = (byte) a_3.data[4];
        d_4[1] = (byte) a_3.data[5];
        d_4[2] = (byte) a_3.data[7];

        g();

        int count = a_3.data[12];
        // q() runs before the marking loop, so the first count flags are set after it; count must
        // not exceed a_17.length.
        q();
        for (int n = 0; n < count; n++) {
            a_17[n] = true;
        }

        S = a_3.data[8];
        T = a_3.data[9];
        U = a_3.data[10];
        V = a_3.data[11];

        w_2 = (byte) a_3.data[13];
        // x_2 starts out equal to the stored w_2.
        x_2 = w_2;
        Y = a_3.data[14];
        X = a_3.data[15];
        ae = a_3.data[16];
    }

    public String[] LoadText(String resource) {
        String[] lines = null;
        try {
            InputStream in = getClass().getResourceAsStream("/" + resource + ".txt");
            // Any exception before the array is built, such as a missing resource, makes this
            // method return null.
            int size = in.available();
            byte[] raw = new byte[size];
            in.read(raw, 0, size);
            in.close();

            String content = new String(raw);
            int len = content.length();
            int start = 0;
            int count = 0;

            // count lines terminated by '\n'
            while (start < len) {
                boolean found = false;
                for (int n = start; n < len; n++) {
                    if (content.charAt(n) == '\n') {
                        start = n + 1;
                        count++;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    break;
                }
            }

            // Only text ending in '\n' becomes a line; anything after the last '\n' is dropped.
            lines = new String[count];
            len = content.length();
            start = 0;
            int idx = 0;
            while (start < len) {
                boolean found = false;
                for (int n = start; n < len; n++) {
                    if (content.charAt(n) == '\n') {
                        // the character before '\n' is left out of the line
                        lines[idx] = content.substring(start, n - 1);
                        start = n + 1;
                        idx++;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    break;
                }
            }
        } catch (Exception e) {
            // file may not exist - silently ignore
        }
        System.gc();
        return lines;
    }

    private void c() {
        // Only indices 0 and 1 are written before saving; everything else is saved as it stands.
        a_3.data[0] = v_2;
        a_3.data[1] = s_3 ? 1 : 0;
        a_3.DataSave(true);
    }

    private void d() {
        a_3.DataSave(true);
    }

    private void e() {
        a_3.data[4] = d_4[0];
        a_3.data[5] = d_4[1];
        a_3.data[6] = d_4[2];
        a_3.DataSave(true);
    }

    // apply the given action and queue its event
    private void a(int idx) {
        // A holds the score change of this action and stays 0 for actions that add no score; z
        // ends up as the remapped idx, and unlisted actions keep their own idx.
        A = 0;
        switch (idx) {
        case 0:
            f[0]++;
            c((int) g_2[0]);
            A = g_2[0];
            a(1, g_2[0], -1);
            break;

        case 1:
            f[1]++;
            c((int) g_2[1]);
            A = g_2[1];
            a(1, g_2[1], -1);
            break;

        case 2:
            f[2]++;
            c((int) g_2[2]);
            A = g_2[2];
            a(1, g_2[2], -1);
            break;

        case 4:
            a(5, -5, -1);
            h(5);
            idx = 3;
            x(400);
            break;

        case 5:
            idx = 7;
            break;

        case 6:
            f[3]++;
            c(-g_2[3]);
            A = -g_2[3];
            a(5, -10, -1);
            idx = 8;
            x(400);
            break;

        case 7:
            a(6, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 8:
            a(9, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 9:
            a(8, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 10:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, 0, -1);
                } else {
                    f[0]++;
                    c((int) g_2[0]);
                    // The bonus uses integer division, for example a_9[r_2] = 30 and a_14 = 4 give
                    // 7; a_14 must not be 0.
                    A = g_2[0] + a_9[r_2] / a_14;
                    a(7, g_2[0] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[0]++;
            c((int) g_2[0]);
            A = g_2[0] + a_9[r_2] / a_14;
            idx = 0;
            a(4, g_2[0] + a_9[r_2] / a_14, r_2);
            break;

        case 11:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, -1, -1);
                } else {
                    f[1]++;
                    c((int) g_2[1]);
                    A = g_2[1] + a_9[r_2] / a_14;
                    a(7, g_2[1] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[1]++;
            c((int) g_2[1]);
            A = g_2[1] + a_9[r_2] / a_14;
            idx = 1;
            a(4, g_2[1] + a_9[r_2] / a_14, r_2);
            break;

        case 12:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, 0, -1);
                } else {
                    f[2]++;
                    c((int) g_2[2]);
                    A = g_2[2] + a_9[r_2] / a_14;
                    a(7, g_2[2] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[2]++;
            c((int) g_2[2]);
            A = g_2[2] + a_9[r_2] / a_14;
            idx = 2;
            a(4, g_2[2] + a_9[r_2] / a_14, r_2);
            break;

        case 13:
            a(3, -1, -1);
            h(1);
            idx = 3;
            x(400);
            break;

        case 14:
            a(2, -1, -1);
            h(1);
            idx = 3;
            x(400);
            break;

        case 15:
            a(7, 0, 0);
            idx = 9;
            break;

        default:
            break;
        }
        y = 5;
        this.z = idx;
    }

    private void b(int v) {
        if (g_8) return;
        // k_2 stays within 0..20; for example 18 plus 5 gives 20. Nothing changes while g_8 is
        // set.
        k_2 += v;
        if (v >= 0) {
            if (k_2 > 20) k_2 = 20;
        } else if (k_2 <= 0) {
            k_2 = 0;
        }
    }

    private void c(int v) {
        Z += v;
        // Z never goes below 0.
        if (Z < 0) Z = 0;
    }

    private void a(int type, int state) {
        if (type == 1) {
            switch (state) {
            case 5: a(2); break;
            case 6:
            case 8: a(1); break;
            case 7: a(0); break;
            default: break;
            }
        } else if (type == 7) {
            if (j_4) {
                // With j_4 set, states map 0→0, 1→0, 2→1, 3→1, 4→2, which picks a(12), a(12),
                // a(11), a(11), a(10).
                if (--state < 0) state = 0;
                else if (state >= 2) state--;
            }
            switch (state) {
            case 0: a(12); break;
            case 1: a(11); break;
            default: a(10); break;
            }
        }
    }

    private void a(int type, int v1, int v2) {
        // Nothing is queued while g_7 == 2. F_2 must stay below b_10.length, since each call
        // appends one entry and moves F_2 on.
        if (g_7 == 2) return;
        b_10[F_2][0] = type;
        b_10[F_2][1] = v1;
        b_10[F_2][2] = v2;
        F_2++;
    }

    private void f() {
        // Queues 99 first and then 90.
        a(99, 0, 0);
        a(90, 0, 0);
    }

    private void g() {
        int found = -1;
        for (int n = 0; n < d_4.length; n++) {
            // Only index 2 can match, so o_3 is true exactly when d_4[2] >= 0, and aj is then 2.
            if (d_4[n] >= 0 && n == 2) {
                found = n;
                break;
            }
        }
        if (found != -1) {
            o_3 = true;
            aj = found;
        } else {
            o_3 = false;
        }
    }

    private boolean a_2() {
        return o_3;
    }

    private void h() {
        if (d_2()) {
            // full pattern for current row must match
            int correct = 0;
            for (int n = 0; n < a_11[o].length; n++) {
                // A -1 in c_7 is not a mismatch, but it does not count toward a match either. A
                // row that only has -1 gaps returns with af unchanged.
                if (a_11[o][n] != c_7[n] && c_7[n] != -1) {
                    O = 29 + u_2;
                    af = 1;
                    return;
                }
                if (a_11[o][n] == c_7[n]) {
                    correct++;
                    if (correct == a_11[o].length) {
                        // For example u_2 = 11 and O = 0 give B = 4; O is set to 29 + u_2 on both
                        // match and mismatch.
                        B = (29 + u_2 - O) / 10;
                        O = 29 + u_2;
                        af = 2;
                        r_2 = (byte) o;
                        return;
                    }
                }
            }
            return;
        }

        // check the group patterns
        for (int n = 0; n < i.length; n++) {
            // i needs at least g_4.length entries; i[row] == 1 marks that group as mismatched.
            i[n] = 0;
        }
        for (int row = 0; row < g_4.length; row++) {
            int ok = 0;
            for (int col = 0; col < g_4[row].length; col++) {
                if (c_7[col] != -1 && i[row] == 0) {
                    if (g_4[row][col] != c_7[col]) {
                        i[row] = 1;
                        break;
                    }
                    ok++;
                    if (ok == g_4[row].length) {
                        B = (29 + u_2 - O) / 10;
                        O = 29 + u_2;
                        af = 2;
                        // r_2 takes the pattern index from j, not the row number.
                        r_2 = j[row]; // store matched pattern index
                        break;
                    }
                }
            }
            if (af == 2) break;
        }
        int mismatched = 0;
        for (int row = 0; row < g_4.length; row++) {
            if (i[row] == 1) {
                mismatched++;
                // af becomes 1 only when every group has mismatched; a group that is still open
                // keeps the check pending.
                if (mismatched == g_4.length) {
                    af = 1;       // every group mismatched
                    O = 29 + u_2;
                }
            }
        }
    }

    private boolean b_2() {
        return l_3;
    }

    private void d(int cmd) {
        if (O == cmd) {
            // When cmd is 3, O is kept and m_3 is set; any other matching cmd resets O to 0.
            if (cmd == 3) {
                m_3 = true;
            } else {
                O = 0;
            }
            m_2 = 0;
            d((byte) 4);
            return;
        }
        c(g_3(), h_3());
    }

    private boolean c_2() {
        return p_2 == 0 || p_2 == 1 || p_2 == 4 || p_2 == 5;
    }

    private boolean d_2() {
        return e_2() || f_2() || c_11 == 18;
    }

    private boolean e_2() {
        return g_7 == 2;
    }

    private boolean f_2() {
        return g_7 == 1 && q_3;
    }

    // check if value matches the stored code at the given index
    private boolean a(byte value, int which) {
        int code = b_4(value);

        if (b_4[which] == code) return true;
        return false;
    }

    private boolean g_2() {
        return o_2 == 6 || o_2 == 7 || o_2 == 8;
    }

    private boolean a_3(int n) {
        return at >= n;
    }

    private void i() {
        if (k_2 <= 0) {
            a(7);
        }
    }

    // choose sub-state offset depending on direction and O
    private void e(int dir) {
        int long_, short_;

        if (dir == 0) {
            long_ = 0; short_ = 2;
        } else {
            long_ = 2; short_ = 4;
        }
        // When O is 5 or more, m_2 and p_2 are left unchanged. For example q_2 = 1, dir = 0 gives
        // p_2 = 1 for O < 3 and p_2 = 3 for O 3..4.
        if (O < 3) {
            m_2 = 4;
            p_2 = (byte) (q_2 + long_);
        } else if (O < 5) {
            m_2 = 4;
            p_2 = (byte) (q_2 + short_);
        }
    }

    private void j() {
        // Q records O only while it is in 5..8.
        if (O >= 5 && O <= 8) {
            h_6 = true;
            Q = O;
        }
    }

    private void a(byte first, byte second) {
        // j_4 is true exactly when the two bytes differ.
        j_4 = first == second ? false : true;
    }

    private boolean h_2() {
        return r_2 == 7 || r_2 == 8 ||
               r_2 == 12 || r_2 == 13 ||
               r_2 == 14 || r_2 == 15 ||
               r_2 == 16 || r_2 == 17 ||
               r_2 == 18 || r_2 == 19;
    }

    private boolean i_2() {
        for (int n = 0; n < d_4.length; n++) {
            // True if any slot holds something other than -1.
            if (d_4[n] != -1)
                return true;
        }
        return false;
    }

    private void k() {
        if (a_2()) {
            o_3 = false;
            // Clears the slot and saves the slots at once.
            d_4[aj] = -1;
            e();
        }
    }

    private void l() {
        b(C, D);
        w = 0;
        x = 0;
        // For example C = 120 and g_6 = 40 give u = 126.
        u = C - g_6 / 2 + 26;
        v = D - f_5 / 2 + 52;
    }

    private void m() {
        if (n_3) {
            b_9[0] = true;
            b_9[1] = false;
            // b_9[2] is always cleared; exactly one of b_9[0] and b_9[1] is set, chosen by n_3.
            b_9[2] = false;
        } else {
            b_9[0] = false;
            b_9[1] = true;
            b_9[2] = false;
        }
    }
}
