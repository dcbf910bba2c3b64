import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * Game canvas. keyProc reads keyCode and acts according to the screen value in c_11, passing the
 * next screen value to c(byte) and sub-steps to a(byte) and b(byte).
 */
public class XSportsCvs extends Canvas implements Runnable {
    private Font a;
    public XSports xs;
    public Player player;
    private int a_2;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    public Graphics g;
    private XSportsRms a_3;
    private Random a_4;
    public short keyCode;
    /**
     * Starts on the first of the positions 119, 149 and 179 used by the language screen. Being
     * static, it keeps its value across instances.
     */
    public static int langSelect = 119;
    private String[] a_6;
    /**
     * Starts on 243, one of the two positions 243 and 273 on screen 19.
     */
    public static int gmgSelect = 243;
    public static int gmgimg1 = 0;
    public static int imgCountInt = 0;
    public static String gmgEnabled;
    public static String urlEnabled;
    public static int gmgIndex = 0;
    private short[][][] a_12;
    private short[][][] b_6;
    private short[][][] c_4;
    private byte[][] b_7;
    private byte[][] c_6;
    private byte[] e;
    private byte[][] e_2;
    /**
     * Indexed by b_12, which the language screen sets to 0, 1 or 2, so it needs at least three
     * entries. Each entry is used as a path prefix for language-specific images.
     */
    public final String[] LANG_RES;
    private byte[] f;
    private byte[] g_2;
    private byte[] h;
    private byte[] i;
    private int[] d_4;
    private boolean[] b_9;
    private boolean[] c_8;
    private boolean[] e_4;
    private boolean[] f_4;
    private boolean[] g_3;
    private boolean[] h_2;
    private byte[] j;
    private int[] g_5;
    private byte b_12;
    private int i_2;
    private int j_2;
    private int k;
    private int l;
    private int m;
    private boolean c_10;
    private boolean d_6;
    private int n;
    private byte c_11;
    private byte d_7;
    private byte e_6;
    private byte f_6;
    private byte g_7;
    private byte h_5;
    private byte j_3;
    private int p;
    private boolean e_7;
    private int r;
    private int s;
    private int v;
    private int x;
    private int y;
    private int z;
    private int L;
    private int M;
    private int N;
    private int O;
    private int P;
    private int Q;
    private byte k_2;
    private int S;
    private int T;
    private int U;
    private int V;
    private int Y;
    private int ae;
    private byte n_2;
    private boolean k_3;
    private byte o_2;
    private int af;
    private boolean n_3;
    private int aj;
    private boolean q_3;
    private boolean r_3;
    private byte v_2;
    private boolean s_3;
    private boolean t_3;
    private boolean u_3;
    private boolean v_3;
    private byte w_2;
    private byte x_2;
    private byte z_2;
    private boolean w_3;
    private byte A_2;
    private boolean x_3;
    private boolean y_3;
    private int aq;
    private int ar;
    private byte B_2;
    private byte C_2;
    private byte D_2;
    private byte H_2;
    private byte I_2;
    private byte J_2;
    private byte K_2;
    private int at;
    private boolean A_4;
    private boolean B_4;
    private boolean C_4;
    private Image[] aY;
    private int aB_2;
    private int aC_2;
    private int aD_2;
    private byte L_3;
    private Image[] bi;
    private Image[] bp;
    private Image[] bq;
    private Image A_5;
    private int aJ_2;
    private Image[] bs;
    private Image[] bu;
    private Image C_5;
    private Image D_4;
    private Image E_4;
    private Image[] bv;

    // Handles the current key press according to the active screen state (c_11).
    public void keyProc() {
        // While aD_2 is 0 or more, every key is dropped and k_3 is left as it is.
        if (aD_2 >= 0) {
            return;
        }
        // k_3 is true only for the length of this call. Every case ends in a break and reaches the
        // reset at the end of the method.
        k_3 = true;
        switch (c_11) {
            case -3:
                // language selection
                if (keyCode == -5 || keyCode == -6 || keyCode == 53) {
                    if (langSelect == 119) {
                        b_12 = 0;
                    } else if (langSelect == 149) {
                        b_12 = 1;
                    } else {
                        b_12 = 2;
                    }
                    bu();
                    c((byte) -2);
                } else if (keyCode == -2 || keyCode == 56) {
                    // The cursor moves in steps of 30 and wraps, so down from 179 returns to 119
                    // and up from 119 goes to 179.
                    if (langSelect >= 179) {
                        langSelect = 119;
                    } else {
                        langSelect += 30;
                    }
                } else if (keyCode == -1 || keyCode == 50) {
                    if (langSelect <= 119) {
                        langSelect = 179;
                    } else {
                        langSelect -= 30;
                    }
                }
                System.out.println("langSelect== " + langSelect);
                break;
            case -2:
                // Keys are ignored here until aC_2 reaches 4.
                if (aC_2 == 4) {
                    // Both -5/-6 and -7 load the same five tables and move to screen 0; they
                    // differ only in t_3. t_3 is read later when leaving screen 4 and in settings
                    // before 6.mid is started. Each table loads only while still null, so coming
                    // back here does not load it twice.
                    if (keyCode == -5 || keyCode == -6) {
                        t_3 = true;
                        if (a_12 == null) {
                            a_12 = a("t", a_12, 6);
                        }
                        if (b_6 == null) {
                            b_6 = a("s", b_6, 29);
                        }
                        if (c_4 == null) {
                            c_4 = a("a", c_4, 29);
                        }
                        if (b_7 == null) {
                            b_7 = a("i", b_7, 29);
                        }
                        if (c_6 == null) {
                            c_6 = a("d", c_6, 29);
                        }
                        c((byte) 0);
                        // aC_2 and aB_2 return to 0 as screen 0 is entered.
                        aC_2 = 0;
                        aB_2 = 0;
                    } else if (keyCode == -7) {
                        if (a_12 == null) {
                            a_12 = a("t", a_12, 6);
                        }
                        if (b_6 == null) {
                            b_6 = a("s", b_6, 29);
                        }
                        if (c_4 == null) {
                            c_4 = a("a", c_4, 29);
                        }
                        if (b_7 == null) {
                            b_7 = a("i", b_7, 29);
                        }
                        if (c_6 == null) {
                            c_6 = a("d", c_6, 29);
                        }
                        t_3 = false;
                        c((byte) 0);
                        aC_2 = 0;
                        aB_2 = 0;
                    } else if (keyCode == -16) {
                        // The player is closed only if it exists and is not already closed. Any
                        // exception from closing is swallowed, so xs.exit() is always reached. The
                        // same sequence is used everywhere the program quits.
                        SoundStop();
                        try {
                            if (player != null && player.getState() != Player.CLOSED) {
                                player.close();
                                player = null;
                            }
                        } catch (Exception ignored) {
                        }
                        xs.exit();
                    }
                }
                break;
            case 0:
                // Here -16 quits, and any other key goes to the main menu.
                if (keyCode == -16) {
                    SoundStop();
                    try {
                        if (player != null && player.getState() != Player.CLOSED) {
                            player.close();
                            player = null;
                        }
                    } catch (Exception ignored) {
                    }
                    xs.exit();
                    break;
                }
                c((byte) 2);
                break;
            case 1:
                // Any key goes to the main menu.
                c((byte) 2);
                break;
            case 2:
                // main menu, with the quit dialog
                switch (keyCode) {
                    case -16:
                        // -16 toggles the quit dialog. Opening it loads four images into aY slots
                        // 1 to 4, leaves slot 0 null and sets C_4 false; closing it drops aY.
                        if (!B_4) {
                            B_4 = true;
                            C_4 = false;
                            aY = new Image[5];
                            aY[0] = null;
                            aY[1] = a("/" + LANG_RES[b_12] + "quit.png");
                            aY[2] = a("/" + LANG_RES[b_12] + "img_yes_no_str_1.png");
                            aY[3] = a("/" + LANG_RES[b_12] + "img_yes_no_str_0.png");
                            aY[4] = a("/img_cursor_0.png");
                            break;
                        }
                        B_4 = false;
                        aY = null;
                        break;
                    case -5:
                    case 53:
                        if (!B_4) {
                            // With the dialog closed, fire opens the entry under e_6. Entry 0 goes
                            // to screen 3, and entries 1 and 2 go to screen 4 with g_7 at 0 and 2.
                            // Entry 3 goes to screen 19, 4 to screen 9, 5 to screen 12, 6 to
                            // screen 14 and 7 to screen 15, while 8 opens the quit dialog.
                            switch (e_6) {
                                case 0:
                                    c((byte) 3);
                                    break;
                                case 1:
                                    g_7 = 0;
                                    c((byte) 4);
                                    break;
                                case 2:
                                    g_7 = 2;
                                    c((byte) 4);
                                    break;
                                case 3:
                                    c((byte) 19);
                                    break;
                                case 4:
                                    c((byte) 9);
                                    break;
                                case 5:
                                    c((byte) 12);
                                    break;
                                case 6:
                                    c((byte) 14);
                                    break;
                                case 7:
                                    c((byte) 15);
                                    break;
                                case 8:
                                    if (!B_4) {
                                        B_4 = true;
                                        C_4 = false;
                                        aY = new Image[5];
                                        aY[0] = null;
                                        aY[1] = a("/" + LANG_RES[b_12] + "quit.png");
                                        aY[2] = a("/" + LANG_RES[b_12] + "img_yes_no_str_1.png");
                                        aY[3] = a("/" + LANG_RES[b_12] + "img_yes_no_str_0.png");
                                        aY[4] = a("/img_cursor_0.png");
                                        break;
                                    }
                                    if (C_4) {
                                        SoundStop();
                                        try {
                                            if (player != null && player.getState() != Player.CLOSED) {
                                                player.close();
                                                player = null;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        xs.exit();
                                        break;
                                    }
                                    B_4 = false;
                                    aY = null;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        // With the dialog open, fire quits only when C_4 is true; otherwise it
                        // closes the dialog.
                        if (C_4) {
                            SoundStop();
                            try {
                                if (player != null && player.getState() != Player.CLOSED) {
                                    player.close();
                                    player = null;
                                }
                            } catch (Exception ignored) {
                            }
                            xs.exit();
                            break;
                        }
                        B_4 = false;
                        aY = null;
                        break;
                    case -4:
                    case -3:
                    case 52:
                    case 54:
                        // Left and right only flip C_4, and only while the dialog is shown.
                        if (B_4) {
                            if (!C_4) {
                                C_4 = true;
                            } else {
                                C_4 = false;
                            }
                        }
                        break;
                    case -2:
                    case 56:
                        if (!B_4) {
                            // e_4 flags the highlighted entry. Clearing the old slot before moving
                            // leaves exactly one flag set.
                            e_4[e_6] = false;
                            e_6++;
                            // With gmgEnabled "false", entry 3 is skipped both ways: 2 goes down
                            // to 4 and 4 goes up to 2. The skip is tested before the wrap, so up
                            // from 0 becomes -1 and wraps to 8, never landing on 3. gmgEnabled
                            // must be set before this runs, because equals is called on it.
                            if (gmgEnabled.equals("false") && e_6 == 3) {
                                e_6++;
                            }
                            if (e_6 > 8) {
                                e_6 = 0;
                            }
                            e_4[e_6] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (!B_4) {
                            e_4[e_6] = false;
                            e_6--;
                            if (gmgEnabled.equals("false") && e_6 == 3) {
                                e_6--;
                            }
                            if (e_6 < 0) {
                                e_6 = 8;
                            }
                            e_4[e_6] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (keyCode) {
                    case -16:
                    case -7:
                        c((byte) 2);
                        break;
                    case -5:
                        // f_6 picks one of three entries. w_3 marks an open confirmation whose
                        // choices are b_9[0] and b_9[1].
                        switch (f_6) {
                            case 0:
                                if (!w_3) {
                                    // With r_3 set, entry 0 continues at once in mode 1, resuming
                                    // through b(4) when T is above 0 and through b(2) otherwise.
                                    // Without r_3 it opens the confirmation first.
                                    if (r_3) {
                                        if (T > 0) {
                                            g_7 = 1;
                                            c((byte) 4);
                                            b((byte) 4);
                                            break;
                                        }
                                        g_7 = 1;
                                        c((byte) 4);
                                        b((byte) 2);
                                        break;
                                    }
                                    w_3 = true;
                                    break;
                                }
                                // Confirming starts over. data[9], [12], [13], [14] and [16],
                                // which hold T, a_4(), w_2, Y and ae from the results screen,
                                // become 0. data[4] to data[7] become -1 and data[3] becomes 1,
                                // and then b() and d() run. Choice b_9[1] only closes the
                                // confirmation; any other choice returns to the menu.
                                if (b_9[0]) {
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[14] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[1]) {
                                    w_3 = false;
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 1:
                                if (!w_3) {
                                    // Entry 1 asks for confirmation only when r_3 is set;
                                    // otherwise it starts over at once.
                                    if (r_3) {
                                        w_3 = true;
                                        break;
                                    }
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[14] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[0]) {
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[1]) {
                                    w_3 = false;
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 2:
                                c((byte) 2);
                                break;
                            default:
                                break;
                        }
                        break;
                    case -2:
                    case 56:
                        // While the confirmation is open, up and down call y() instead of moving
                        // f_6.
                        if (!w_3) {
                            f_4[f_6] = false;
                            f_6++;
                            if (f_6 > 2) {
                                f_6 = 0;
                            }
                            f_4[f_6] = true;
                        } else {
                            y();
                        }
                        break;
                    case -1:
                    case 50:
                        if (!w_3) {
                            f_4[f_6] = false;
                            f_6--;
                            if (f_6 < 0) {
                                f_6 = 2;
                            }
                            f_4[f_6] = true;
                        } else {
                            y();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (keyCode) {
                    case -16:
                    case -7:
                        System.out.println("11111111222222");
                        // Back leaves modes 0 and 2 for the main menu. Mode 1 allows it only on
                        // sub-screen h_5 5, and then restarts 6.mid with Integer.MAX_VALUE as the
                        // count when t_3 is set. On other mode 1 sub-screens, back does nothing.
                        if (g_7 == 2) {
                            c((byte) 2);
                            break;
                        }
                        if (g_7 == 0) {
                            c((byte) 2);
                            break;
                        }
                        if (g_7 == 1 && h_5 == 5) {
                            c((byte) 2);
                            if (t_3) {
                                a("/6.mid", Integer.MAX_VALUE);
                            }
                        }
                        break;
                    case -5:
                        switch (g_7) {
                            case 0:
                                // Without n_3, fire starts play: it stops the sound, calls n(),
                                // picks a(4) or a(0) by i_2() and enters screen 5. With n_3 set,
                                // it returns to the menu.
                                if (!n_3) {
                                    SoundStop();
                                    n();
                                    if (i_2()) {
                                        a((byte) 4);
                                    } else {
                                        a((byte) 0);
                                    }
                                    c((byte) 5);
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 1:
                                switch (h_5) {
                                    case 0:
                                        b((byte) 1);
                                        break;
                                    case 1:
                                        b((byte) 2);
                                        break;
                                    case 2:
                                        b((byte) 3);
                                        break;
                                    case 3:
                                        // Sub-screen 3 acts only when i_2 equals A_2. The first
                                        // fire sets x_3; a later fire with y_3 set goes to screen
                                        // 17 if d_7 is 17, and to b(5) otherwise.
                                        if (i_2 == A_2) {
                                            if (!x_3) {
                                                x_3 = true;
                                            } else if (y_3) {
                                                if (d_7 == 17) {
                                                    c((byte) 17);
                                                } else {
                                                    b((byte) 5);
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        b((byte) 0);
                                        break;
                                    case 5:
                                        SoundStop();
                                        // q_3 marks a start from sub-screen 5. In screen 5 with
                                        // j_3 at 6, fire then goes to a(5) when g_5[0] is -1 and
                                        // to a(7) otherwise.
                                        q_3 = true;
                                        n();
                                        if (i_2()) {
                                            a((byte) 4);
                                        } else {
                                            a((byte) 0);
                                        }
                                        c((byte) 5);
                                        break;
                                    case 6:
                                        // Fire steps aJ_2 from 100 to 99 to 0. Only a press with
                                        // any other value moves on to b(1).
                                        switch (aJ_2) {
                                            case 99:
                                                aJ_2 = 0;
                                                break;
                                            case 100:
                                                aJ_2 = 99;
                                                break;
                                            default:
                                                b((byte) 1);
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 2:
                                // Mode 2 starts only when h[n] is 1.
                                if (h[n] == 1) {
                                    SoundStop();
                                    n();
                                    a((byte) 0);
                                    c((byte) 5);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case -4:
                    case 54:
                        // e_2() runs on every arrow key whether or not it returns true. Only when
                        // it does is j called: 3 for -4/'6', 2 for -3/'4', 1 for -2/'8' and 0 for
                        // -1/'2'.
                        if (e_2()) {
                            j(3);
                            N();
                        }
                        break;
                    case -3:
                    case 52:
                        if (e_2()) {
                            j(2);
                            N();
                        }
                        break;
                    case -2:
                    case 56:
                        if (e_2()) {
                            j(1);
                            N();
                            break;
                        }
                        // When e_2() is false, up and down call z(), and only in mode 0.
                        if (g_7 == 0) {
                            z();
                        }
                        break;
                    case -1:
                    case 50:
                        if (e_2()) {
                            j(0);
                            N();
                            break;
                        }
                        if (g_7 == 0) {
                            z();
                        }
                        break;
                    case 35:
                        // Key '#' (35) only calls e_2() and discards its result.
                        e_2();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (j_3) {
                    case 1:
                        {
                            // Digit keys arrive as character codes, so '0' (48) gives 0 and '7'
                            // (55) gives 7. Every other key falls outside 0..9.
                            int digit = keyCode - 48;
                            // When o_2 is 7, only digit keys act, and only while af is 0. Every
                            // other key, including back, is ignored.
                            if (o_2 == 7) {
                                if (digit >= 0 && digit <= 9 && af == 0) {
                                    i(digit);
                                    h();
                                }
                                break;
                            }
                            switch (keyCode) {
                                case -16:
                                    switch (g_7) {
                                        case 0:
                                            // In modes 0 and 1 the pause screen opens only while
                                            // at is at most 87. Mode 2 always allows it.
                                            if (at <= 87) {
                                                bp();
                                                c((byte) 17);
                                            }
                                            break;
                                        case 1:
                                            if (at <= 87) {
                                                bp();
                                                c((byte) 17);
                                            }
                                            break;
                                        case 2:
                                            bp();
                                            c((byte) 17);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case -7:
                                    System.out.println("44444444444");
                                    c((byte) 2);
                                    break;
                                // Keys 1, 3, 7 and 9 call f with 1, 3, 0 and 2, and only while
                                // c_10 is set. Keys 4 and 6 call g with 0 and 1, and only while
                                // d_6 is set.
                                case 49:
                                    if (c_10) {
                                        f((byte) 1);
                                    }
                                    break;
                                case 51:
                                    if (c_10) {
                                        f((byte) 3);
                                    }
                                    break;
                                case 52:
                                    if (d_6) {
                                        g((byte) 0);
                                    }
                                    break;
                                case 53:
                                    // Key 5 calls b(2) only when g_2() is false and k_2 is not 0.
                                    if (!g_2() && k_2 != 0) {
                                        b(2);
                                    }
                                    break;
                                case 54:
                                    if (d_6) {
                                        g((byte) 1);
                                    }
                                    break;
                                case 55:
                                    if (c_10) {
                                        f((byte) 0);
                                    }
                                    break;
                                case 57:
                                    if (c_10) {
                                        f((byte) 2);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 4:
                        // Fire goes to a(5) in mode 1 and to a(0) in every other mode.
                        if (keyCode == -5) {
                            if (g_7 == 1) {
                                a((byte) 5);
                                break;
                            }
                            a((byte) 0);
                        }
                        break;
                    case 5:
                        if (keyCode == -5) {
                            n();
                            a((byte) 0);
                        }
                        break;
                    case 6:
                        // Keys are taken here only once a_2 is at least 2.
                        if (a_2 >= 2) {
                            switch (keyCode) {
                                case -5:
                                    // Without q_3, fire moves to screen 6.
                                    if (q_3) {
                                        if (g_5[0] == -1) {
                                            q_3 = false;
                                            a((byte) 5);
                                            break;
                                        }
                                        a((byte) 7);
                                        break;
                                    }
                                    c((byte) 6);
                                    break;
                                case -2:
                                    // H_2 grows only while H_2 + 7 is below I_2, so it stops at
                                    // I_2 - 7. With I_2 at 10 it stops at 3, and with I_2 at 7 or
                                    // less it never moves. v() runs only when H_2 actually
                                    // changes.
                                    if (H_2 + 7 < I_2) {
                                        H_2++;
                                        v();
                                    }
                                    break;
                                case -1:
                                    if (H_2 > 0) {
                                        H_2--;
                                        v();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 7:
                        switch (keyCode) {
                            case -5:
                                q_3 = false;
                                a((byte) 5);
                                break;
                            case -2:
                                // Same bound for J_2 against K_2, followed by x().
                                if (J_2 + 7 < K_2) {
                                    J_2++;
                                    x();
                                }
                                break;
                            case -1:
                                if (J_2 > 0) {
                                    J_2--;
                                    x();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                switch (keyCode) {
                    case -5:
                        switch (g_7) {
                            case 0:
                                // Fire is ignored until ar reaches 4. It then goes to screen 8, or
                                // to screen 9 when n_3 is set.
                                if (ar >= 4) {
                                    if (!n_3) {
                                        c((byte) 8);
                                    } else {
                                        c((byte) 9);
                                    }
                                }
                                break;
                            case 1:
                                // Mode 1 has two pages. On the first, fire needs ar of 10 or more;
                                // it then sets aq to 1, restarts ar at -1 and copies w_2 into x_2.
                                if (aq == 0) {
                                    if (ar >= 10) {
                                        aq = 1;
                                        ar = -1;
                                        x_2 = w_2;
                                    }
                                    break;
                                }
                                // On the second page, fire after ar reaches 4 calls bq(). It
                                // copies S, T, U, V, a_4(), w_2, Y and ae into data[8] to data[14]
                                // and data[16], writes them with DataSave(true) and shows screen
                                // 11. With n_3 set, it goes to screen 9 and saves nothing.
                                if (ar >= 4) {
                                    if (!n_3) {
                                        bq();
                                        a_3.data[8] = S;
                                        a_3.data[9] = T;
                                        a_3.data[10] = U;
                                        a_3.data[11] = V;
                                        a_3.data[12] = a_4();
                                        a_3.data[13] = w_2;
                                        a_3.data[14] = Y;
                                        a_3.data[16] = ae;
                                        a_3.DataSave(true);
                                        c((byte) 11);
                                    } else {
                                        c((byte) 9);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case -2:
                    case -1:
                    case 50:
                    case 56:
                        switch (g_7) {
                            case 0:
                                if (ar >= 4) {
                                    z();
                                }
                                break;
                            case 1:
                                // Up and down call z() under the same ar thresholds as fire.
                                if (aq == 1 && ar >= 4) {
                                    z();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 7:
                switch (keyCode) {
                    case -5:
                        c((byte) 10);
                        break;
                    case -4:
                    case 54:
                        // i_2 is raised with no upper bound.
                        i_2++;
                        break;
                    default:
                        break;
                }
                break;
            case 8:
                switch (keyCode) {
                    case -16:
                    case -7:
                        c((byte) 2);
                        break;
                    case -5:
                        // b_9[0] restarts play in screen 5, b_9[1] opens screen 9, and any other
                        // choice returns to the menu.
                        if (b_9[0]) {
                            n();
                            if (i_2()) {
                                a((byte) 4);
                            } else {
                                a((byte) 0);
                            }
                            c((byte) 5);
                            break;
                        }
                        if (b_9[1]) {
                            c((byte) 9);
                            break;
                        }
                        c((byte) 2);
                        break;
                    case -2:
                    case -1:
                    case 50:
                    case 56:
                        y();
                        break;
                    default:
                        break;
                }
                break;
            case 9:
                {
                    // highest option index for each shop category
                    byte[] optionMax = {3, 3, 1};
                    switch (keyCode) {
                        case -16:
                        case -7:
                            // Back from the category list returns to screen 8 or 6 when d_7 holds
                            // one of them, and to the menu otherwise. Back from the option list
                            // returns to the category list.
                            if (k == 0) {
                                if (d_7 == 8) {
                                    c((byte) 8);
                                    break;
                                }
                                if (d_7 == 6) {
                                    c((byte) 6);
                                    break;
                                }
                                c((byte) 2);
                                break;
                            }
                            k = 0;
                            break;
                        case -5:
                            if (k == 0) {
                                // Category 3 is the exit entry and leaves the shop the same way
                                // back does.
                                if (j_2 == 3) {
                                    if (d_7 == 8) {
                                        c((byte) 8);
                                        break;
                                    }
                                    if (d_7 == 6) {
                                        c((byte) 6);
                                        break;
                                    }
                                    c((byte) 2);
                                    break;
                                }
                                // n_3 is cleared on entering the option list and m() runs
                                // afterwards. Fire in the list purchases only if n_3 is true by
                                // then; otherwise it goes back to the category list.
                                k = 1;
                                l = 0;
                                n_3 = false;
                                m();
                                m = 0;
                                break;
                            }
                            if (n_3) {
                                // While a message code m is showing, fire only clears it, and
                                // left/right do not move l.
                                if (m != 0) {
                                    m = 0;
                                    break;
                                }
                                // Each row holds the prices of one shop category and is indexed by
                                // option l, so row j needs optionMax[j] + 1 entries. For example,
                                // category 1 option 2 costs 450, and with ae at 600 it leaves 150.
                                // Category 3 never reaches this table because fire on it leaves
                                // the shop first.
                                short[][] prices = {{150, 300, 500, 1000}, {100, 250, 450, 1000}, {200, 100}};
                                // A purchase needs ae to be at least the price, and an equal
                                // balance is enough, leaving ae at 0. Otherwise m becomes 1 and
                                // nothing is spent.
                                if (prices[j_2][l] <= ae) {
                                    if (j_2 < 2) {
                                        // Buying the option already recorded in d_4 for this
                                        // category sets m to 6 and charges nothing. A -1 in d_4
                                        // means no option is recorded yet.
                                        if (d_4[j_2] != -1 && d_4[j_2] == l) {
                                            m = 6;
                                            break;
                                        }
                                        ae -= prices[j_2][l];
                                        d_4[j_2] = (byte) l;
                                        m = 3;
                                        // The new balance goes into data[16], the same slot the
                                        // results screen saves ae into, so the record carries it.
                                        a_3.data[16] = ae;
                                        e();
                                        break;
                                    }
                                    // Category 2 charges in all three branches. r() runs first
                                    // only when a_2() is true, and choosing the option already
                                    // held under aj sets m to 6 instead.
                                    if (!a_2()) {
                                        ae -= prices[j_2][l];
                                        L();
                                        break;
                                    }
                                    if (aj == j_2) {
                                        if (d_4[aj] == l) {
                                            m = 6;
                                            break;
                                        }
                                        r();
                                        ae -= prices[j_2][l];
                                        L();
                                        break;
                                    }
                                    r();
                                    ae -= prices[j_2][l];
                                    L();
                                    break;
                                }
                                m = 1;
                                break;
                            }
                            k = 0;
                            break;
                        case -4:
                        case 54:
                            if (k == 1 && m == 0) {
                                l++;
                                if (l > optionMax[j_2]) {
                                    l = 0;
                                }
                            }
                            break;
                        case -3:
                        case 52:
                            if (k == 1 && m == 0) {
                                l--;
                                if (l < 0) {
                                    l = optionMax[j_2];
                                }
                            }
                            break;
                        case -2:
                        case 56:
                            if (k == 0) {
                                c_8[j_2] = false;
                                j_2++;
                                // Categories wrap over 0 to 3 in both directions, and c_8 flags
                                // the highlighted one.
                                if (j_2 > 3) {
                                    j_2 = 0;
                                }
                                c_8[j_2] = true;
                                break;
                            }
                            z();
                            break;
                        case -1:
                        case 50:
                            if (k == 0) {
                                c_8[j_2] = false;
                                j_2--;
                                if (j_2 < 0) {
                                    j_2 = 3;
                                }
                                c_8[j_2] = true;
                                break;
                            }
                            z();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 10:
                c((byte) 2);
                break;
            case 11:
                if (keyCode == -5) {
                    // With n_2 at 0, fire goes to screen 10. Otherwise v_3 together with u_3 goes
                    // to screen 7, v_3 alone to screen 4 with b(6), and neither to screen 4 with
                    // b(3).
                    if (n_2 == 0) {
                        c((byte) 10);
                        break;
                    }
                    if (v_3) {
                        if (u_3) {
                            c((byte) 7);
                            break;
                        }
                        c((byte) 4);
                        b((byte) 6);
                        break;
                    }
                    c((byte) 4);
                    b((byte) 3);
                }
                break;
            case 12:
                switch (keyCode) {
                    case -16:
                    case -7:
                    case -5:
                        // Back or fire returns to the screen stored in d_7.
                        c(d_7);
                        break;
                    default:
                        break;
                }
                break;
            case 14:
                // settings screen
                switch (keyCode) {
                    case -16:
                    case -7:
                        // Back returns to d_7 first, then calls a(false) and c().
                        c(d_7);
                        a(false);
                        c();
                        break;
                    case -5:
                        switch (p) {
                            case 0:
                                // v_2 toggles between 0 and 1. After a(false), 9.mid starts once
                                // when A_4 is set, and 6.mid starts with Integer.MAX_VALUE as the
                                // count otherwise. Left and right on this row do the same.
                                if (v_2 == 0) {
                                    v_2 = 1;
                                } else {
                                    v_2 = 0;
                                }
                                a(false);
                                if (A_4) {
                                    a("/9.mid", 1);
                                    break;
                                }
                                a("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 1:
                                // s_3 toggles, and x(400) is called only when it turns on.
                                if (s_3) {
                                    s_3 = false;
                                    break;
                                }
                                s_3 = true;
                                x(400);
                                break;
                            case 2:
                                // Row 2 needs two presses: the first sets e_7, and the second acts
                                // and clears e_7 again.
                                if (!e_7) {
                                    e_7 = true;
                                    break;
                                }
                                // With n_3 set, the stored data is reset. s_3 goes on, and if t_3
                                // was off, v_2 becomes 1, t_3 goes on and music starts. Then
                                // a_3.init() and DataSave(true) write the fresh record before a()
                                // runs.
                                if (n_3) {
                                    s_3 = true;
                                    if (!t_3) {
                                        v_2 = 1;
                                        t_3 = true;
                                        if (A_4) {
                                            a("/9.mid", 1);
                                        } else {
                                            a("/6.mid", Integer.MAX_VALUE);
                                        }
                                    }
                                    a_3.init();
                                    a_3.DataSave(true);
                                    a();
                                    e_7 = false;
                                    break;
                                }
                                e_7 = false;
                                break;
                            case 3:
                                c(d_7);
                                c();
                                break;
                            default:
                                break;
                        }
                        break;
                    case -4:
                    case 54:
                        if (p == 0) {
                            if (v_2 == 0) {
                                v_2 = 1;
                            } else {
                                v_2 = 0;
                            }
                            a(false);
                            if (A_4) {
                                a("/9.mid", 1);
                                break;
                            }
                            a("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (p == 1) {
                            if (s_3) {
                                s_3 = false;
                                break;
                            }
                            s_3 = true;
                            x(400);
                            break;
                        }
                        // While e_7 is set, left and right call z() and up and down are ignored.
                        if (e_7) {
                            z();
                        }
                        break;
                    case -3:
                    case 52:
                        if (p == 0) {
                            if (v_2 == 0) {
                                v_2 = 1;
                            } else {
                                v_2 = 0;
                            }
                            a(false);
                            if (A_4) {
                                a("/9.mid", 1);
                                break;
                            }
                            a("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (p == 1) {
                            if (s_3) {
                                s_3 = false;
                                break;
                            }
                            s_3 = true;
                            x(400);
                            break;
                        }
                        if (e_7) {
                            z();
                        }
                        break;
                    case -2:
                    case 56:
                        if (!e_7) {
                            h_2[p] = false;
                            p++;
                            if (p > 3) {
                                p = 0;
                            }
                            // With A_4 set, row 2 is skipped: down from 1 goes to 3 and up from 3
                            // goes to 1. The wrap comes first, so down from 3 goes to 0.
                            if (A_4 && p == 2) {
                                p++;
                            }
                            h_2[p] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (!e_7) {
                            h_2[p] = false;
                            p--;
                            if (p < 0) {
                                p = 3;
                            }
                            if (A_4 && p == 2) {
                                p--;
                            }
                            h_2[p] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 15:
                // help screen
                switch (keyCode) {
                    case -16:
                    case -7:
                        // Back closes an open help page and leaves the help list showing.
                        if (C_2 != 0) {
                            C_2 = 0;
                        }
                        break;
                    case -5:
                        // Fire on an open page does nothing. On the list it opens entry B_2 with
                        // D_2 at 0: entry 0 shows img_help_str_0.png, entry 1 starts on
                        // img_help_str_1.png, entry 2 draws through O(), and entry 3 loads no
                        // image.
                        if (C_2 == 0) {
                            if (B_2 == 4) {
                                // Entry 4 leaves help for the screen stored in d_7 and drops every
                                // help image reference.
                                c(d_7);
                                A_5 = null;
                                C_5 = null;
                                D_4 = null;
                                E_4 = null;
                                bv = null;
                            } else {
                                C_2 = 1;
                                D_2 = 0;
                                switch (B_2) {
                                    case 0:
                                        A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_0.png");
                                        break;
                                    case 1:
                                        A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_1.png");
                                        break;
                                    case 2:
                                        O();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break;
                    case -4:
                    case 54:
                        if (C_2 != 0) {
                            switch (B_2) {
                                case 1:
                                    L_3 = 2;
                                    // a(D_2, 4, ...) steps the page number with limit 4, and L_3
                                    // records the direction: 2 for this key, 1 for the opposite
                                    // one. Page D_2 shows img_help_str_(D_2 + 1), so page 2 loads
                                    // img_help_str_3.png.
                                    D_2 = a(D_2, (byte) 4, (byte) 3);
                                    // Dropping the old image first means the previous page is no
                                    // longer referenced while the next one is decoded.
                                    A_5 = null;
                                    A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_" + (D_2 + 1) + ".png");
                                    break;
                                case 2:
                                    L_3 = 2;
                                    // Entry 2 steps its pages with limit 27 and draws them through
                                    // O() instead of one image.
                                    D_2 = a(D_2, (byte) 27, (byte) 3);
                                    O();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case -3:
                    case 52:
                        if (C_2 != 0) {
                            switch (B_2) {
                                case 1:
                                    L_3 = 1;
                                    D_2 = a(D_2, (byte) 4, (byte) 2);
                                    A_5 = null;
                                    A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_" + (D_2 + 1) + ".png");
                                    break;
                                case 2:
                                    L_3 = 1;
                                    D_2 = a(D_2, (byte) 27, (byte) 2);
                                    O();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case -2:
                    case 56:
                        if (C_2 == 0) {
                            g_3[B_2] = false;
                            B_2++;
                            // The help list wraps over entries 0 to 4, and g_3 flags the
                            // highlighted one.
                            if (B_2 > 4) {
                                B_2 = 0;
                            }
                            g_3[B_2] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (C_2 == 0) {
                            g_3[B_2] = false;
                            B_2--;
                            if (B_2 < 0) {
                                B_2 = 4;
                            }
                            g_3[B_2] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 17:
                // in-game pause menu
                switch (g_7) {
                    case 0:
                        switch (keyCode) {
                            case -16:
                            case -7:
                                // Back, or the last entry, resumes play: M(), then screen 5, then
                                // bi().
                                M();
                                c((byte) 5);
                                bi();
                                break;
                            case -5:
                                switch (z_2) {
                                    case 0:
                                        c((byte) 12);
                                        break;
                                    case 1:
                                        c((byte) 14);
                                        break;
                                    case 2:
                                        c((byte) 15);
                                        break;
                                    case 3:
                                        c((byte) 2);
                                        break;
                                    case 4:
                                        M();
                                        c((byte) 5);
                                        bi();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case -2:
                            case 56:
                                Q();
                                break;
                            case -1:
                            case 50:
                                P();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        k(keyCode);
                        break;
                    case 2:
                        switch (keyCode) {
                            case -16:
                            case -7:
                                M();
                                c((byte) 5);
                                bi();
                                break;
                            case -5:
                                switch (z_2) {
                                    case 0:
                                        c((byte) 4);
                                        break;
                                    case 1:
                                        c((byte) 12);
                                        break;
                                    case 2:
                                        c((byte) 14);
                                        break;
                                    case 3:
                                        c((byte) 15);
                                        break;
                                    case 4:
                                        c((byte) 2);
                                        break;
                                    case 5:
                                        M();
                                        c((byte) 5);
                                        bi();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case -2:
                            case 56:
                                Q();
                                break;
                            case -1:
                            case 50:
                                P();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 18:
                l(keyCode);
                break;
            case 19:
                if (keyCode == -5 || keyCode == -6 || keyCode == 53) {
                    // Position 273 returns to the menu with gmgIndex at 0. Position 243 opens
                    // a_6[gmgimg1] when urlEnabled is "true" and then quits; if the request throws
                    // ConnectionNotFoundException, the screen stays. With "false" it sets gmgIndex
                    // to 1, after which -7 returns to the menu. urlEnabled must be set before fire
                    // is pressed here.
                    if (gmgSelect == 273) {
                        gmgIndex = 0;
                        c((byte) 2);
                    } else if (gmgSelect == 243) {
                        if (urlEnabled.equals("true")) {
                            try {
                                xs.platformRequest(a_6[gmgimg1]);
                                xs.exit();
                            } catch (ConnectionNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        } else if (urlEnabled.equals("false")) {
                            gmgIndex = 1;
                        }
                    } else if (gmgSelect == 243) {
                        c((byte) 2);
                    }
                } else if (keyCode == -2 || keyCode == 56) {
                    // gmgSelect alternates between 243 and 273 in steps of 30.
                    if (gmgSelect >= 273) {
                        gmgSelect = 243;
                    } else {
                        gmgSelect += 30;
                    }
                } else if (keyCode == -1 || keyCode == 50) {
                    if (gmgSelect <= 243) {
                        gmgSelect = 273;
                    } else {
                        gmgSelect -= 30;
                    }
                } else if (keyCode == -3 || keyCode == 52) {
                    // gmgimg1 cycles over 0..imgCountInt-1 with wraparound. imgCountInt must be at
                    // least 1 for gmgimg1 to stay a valid index into a_6.
                    if (gmgimg1 <= 0) {
                        gmgimg1 = imgCountInt - 1;
                    } else {
                        gmgimg1--;
                    }
                } else if (keyCode == -4 || keyCode == 54) {
                    if (gmgimg1 >= imgCountInt - 1) {
                        gmgimg1 = 0;
                    } else {
                        gmgimg1++;
                    }
                } else if (keyCode == -7 && gmgIndex == 1) {
                    gmgIndex = 0;
                    c((byte) 2);
                }
                break;
            default:
                break;
        }
        k_3 = false;
    }
}
