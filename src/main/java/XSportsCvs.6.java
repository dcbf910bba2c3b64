import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable
{
    private Font a;
    private int b = 0;
    private int c = 0;
    private short[][] a_10;
    public final String[] LANG_RES;
    private byte[] g_2;
    private boolean[] c_8;
    private boolean[] d_5;
    private boolean[] e_4;
    private boolean[] f_4;
    private boolean[] g_3;
    private boolean[] h_2;
    private byte b_12;
    private int i_2;
    private int j_2;
    private int k;
    private int m;
    private int n;
    private byte c_11;
    private byte d_7;
    private byte e_6;
    private byte f_6;
    private byte g_7;
    private int p;
    private boolean e_7;
    private int t;
    private int u;
    private int w;
    private int N;
    private int ah;
    private int ai;
    private boolean n_3;
    private boolean q_3;
    private byte y_2;
    private byte z_2;
    private boolean w_3;
    private int al;
    private int am;
    private int an;
    private int ao;
    private int ap;
    private int aq;
    private int ar;
    private int as;
    private byte B_2;
    private byte C_2;
    private int at;
    private int au;
    private Image[] c_13;
    private Image[] d_10;
    private Image[] e_9;
    private Image[] g_9;
    private Image[] k_4;
    private Image[] p_4;
    private Image[] al_2;
    private Image[] am_2;
    private Image[] aq_2;
    private Image[] au_2;
    private Image[] aw_2;
    private Image[] ax_2;
    private Image[] az;
    private Image[] aA;
    private Image[] aB;
    private Image[] aG;
    private Image[] aN;
    private Image[] aO;
    private Image[] aP;
    private Image[] aQ;
    private Image[] aR;
    private Image[] aS;
    private Image[] aT;
    private Image[] aU;
    private Image i_6;
    private Image j_6;
    private Image k_5;
    private Image l_5;
    private Image m_5;
    private Image n_5;
    private Image o_5;
    private Image r_5;
    private Image s_5;
    private Image t_5;
    private Image u_5;
    private Image[] aV;
    private Image x_5;
    private Image y_5;
    private Image[] aW;
    private Image[] aX;
    private boolean A_4;
    private Image[] aY;
    private Image[] aZ;
    private Image[] ba;
    private Image[] bb;
    private Image[] bc;
    private Image[] bd;
    private Image[] be;
    private Image[] bf;
    private Image[] bg;
    private Image[] bh;
    private Image[] bi;
    private Image[] bj;
    private Image[] bk;
    private Image[] bl;
    private Image[] bm;
    private Image[] bn;
    private Image[] bo;
    private Image[] bp;
    private Image[] br;
    private Image[] bs;
    private Image[] bu;
    private Image C_5;
    private Image D_4;
    private Image E_4;
    private Image[] bv;
    
    // Switches to a new scene: frees the resources of the scene being left, then loads those of the new one.
    private void c(final byte scene) {
        // The previous scene is saved before c_11 is overwritten because the teardown switch below
        // and many entry branches test d_7. Reversing these two lines would make every d_7 check
        // see the new scene.
        this.d_7 = this.c_11;
        this.c_11 = scene;
        // p is reset on every switch, so the a(h_2, this.p) call on entering scene 14 always
        // receives 0.
        this.p = 0;
        this.e_7 = false;
        // Teardown is keyed on the scene being left, not the new one, so each case must release
        // what that scene's entry branch set up.
        switch (this.d_7) {
            case -2: {
                this.a(this.aW);
                break;
            }
            case 0: {
                this.a(this.bc);
                this.g_9 = null;
                break;
            }
            case 2:
                this.bn();
                break;
            case 3:
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                break;
            case 4:
                // g_7 is read here at exit, so it must still hold the value it had when scene 4
                // was entered. Otherwise a different set of arrays is released than the one that
                // was filled.
                if (this.g_7 == 0) {
                    this.a(this.aS);
                    this.a(this.aP);
                    this.a(this.bc);
                    this.a(this.bi);
                }
                else if (this.g_7 == 2) {
                    this.a(this.c_13);
                    this.a(this.bs);
                }
                else {
                    this.a(this.bc);
                    this.a(this.aR);
                    this.a(this.k_4);
                    this.a(this.aq_2);
                    this.a(this.bf);
                }
                this.bn();
                this.a(this.bh);
                this.a(this.bu);
                break;
            case 5: {
                this.ah = 0;
                this.bk();
                this.k();
                this.ba();
                this.bn();
                this.a(this.aR);
                this.a(this.bk);
                break;
            }
            case 6:
                this.SoundStop();
                // Going from scene 6 to scene 9 keeps these result arrays. Scene 9's entry also
                // skips resetting aq when coming from 6, so a 6 to 9 to 6 round trip keeps both.
                if (scene != 9) {
                    this.a(this.aw_2);
                    this.a(this.p_4);
                    this.a(this.au_2);
                    this.a(this.ax_2);
                    this.a(this.bd);
                    this.a(this.bu);
                    break;
                }
                break;
            case 7: {
                this.a(this.d_10);
                this.a(this.e_9);
                this.bl();
                break;
            }
            case 8: {
                this.a(this.aU);
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                this.a(this.bp);
                break;
            }
            case 9: {
                this.bm();
                this.a(this.aS);
                this.a(this.am_2);
                this.a(this.aQ);
                this.bn();
                this.a(this.bi);
                this.bo();
                this.a(this.bb);
                break;
            }
            case 10:
                this.bn();
                break;
            case 11: {
                this.bl();
                break;
            }
            case 12:
                this.a(this.aw_2);
                this.bn();
                this.a(this.bi);
                this.a(this.bm);
                this.a(this.bn);
                break;
            case 14:
                this.a(this.al_2);
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                this.a(this.bj);
                break;
            case 15:
                this.bn();
                this.a(this.bi);
                this.a(this.aZ);
                this.a(this.c_13);
                this.a(this.bs);
                this.C_5 = null;
                this.D_4 = null;
                this.E_4 = null;
                this.bv = null;
                break;
            case 17:
                this.SoundStop();
                this.a(this.bg);
                this.a(this.bi);
                this.a(this.bl);
                break;
            case 18:
                this.a(this.aQ);
                this.a(this.aG);
                this.a(this.ba);
                this.bk();
                this.a(this.bi);
                this.bn();
                this.a(this.bi);
                this.bp();
                break;
            case 19:
                this.a(this.aw_2);
                this.bn();
                break;
            default:
                break;
        }
        // Runs after the old scene is released and before the new one loads, so freed images can
        // be reclaimed before new ones are created. The VM treats this only as a hint.
        System.gc();
        // Nothing follows this switch, so each "return" and "break" inside it ends the method the
        // same way.
        switch (scene) {
            case -2: {
                this.aW = this.a(this.aW, 1);
                this.a(this.aW, "img_logo_");
                return;
            }
            case 0: {
                this.a("/4.mid", Integer.MAX_VALUE);
                this.ap();
                this.bc = this.a(this.bc, 1);
                // Localised asset paths are prefixed with LANG_RES[b_12], so b_12 must be a valid
                // index into LANG_RES. An out-of-range value throws ArrayIndexOutOfBoundsException
                // on any such load.
                this.a(this.bc, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_press_any_key_")));
                this.w(0);
                return;
            }
            case 2: {
                // Only when coming back from scene 17 are k() and bk() called before the scene's
                // setup.
                if (this.d_7 == 17) {
                    this.k();
                    this.bk();
                }
                // The "/6.mid" call is made only from scenes 0, 17, 8, 10 and 18. From any other
                // previous scene this method leaves the current track untouched.
                if (this.d_7 == 0 || this.d_7 == 17 || this.d_7 == 8 || this.d_7 == 10 || this.d_7 == 18) {
                    this.a("/6.mid", Integer.MAX_VALUE);
                }
                // Entering scene 2 resets e_6, f_6 and g_7 to 0, so a(e_4, e_6) below always
                // receives 0.
                this.e_6 = 0;
                this.f_6 = 0;
                this.g_7 = 0;
                this.b((byte)0);
                this.n = 0;
                this.a(this.e_4, this.e_6);
                this.ba();
                this.u(0);
                this.aO();
                this.aP();
                this.w(0);
                this.A_4 = false;
                return;
            }
            case 3: {
                // f_6 is not reset here, so it keeps whatever value it had on arrival. Scene 2
                // sets it to 0.
                this.a(this.f_4, this.f_6);
                this.w_3 = false;
                this.m();
                this.au();
                this.u(0);
                this.bd();
                this.bg();
                this.w(1);
                return;
            }
            case 4: {
                if (this.g_7 == 1) {
                    this.SoundStop();
                }
                // The "/6.mid" call happens on entry only for g_7 == 2 and only when coming from
                // scene 17.
                if (this.d_7 == 17 && this.g_7 == 2) {
                    this.a("/6.mid", Integer.MAX_VALUE);
                }
                if (this.g_7 == 2) {
                    this.t();
                    this.br();
                    this.N();
                }
                else if (this.g_7 == 0) {
                    this.n_3 = false;
                    this.bd();
                }
                if (this.g_7 == 2) {
                    this.u(0);
                    this.w(2);
                    this.bd();
                }
                else if (this.g_7 == 0) {
                    this.aX();
                    this.aS();
                    this.aZ();
                    this.u(2);
                    this.ap();
                    this.w(9);
                }
                else {
                    this.aW();
                    this.aY();
                    this.u(1);
                    this.au();
                    this.aq();
                    this.an();
                    this.bf = this.a(this.bf, 4);
                    this.a(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("match/match")), this.bf);
                    this.bc();
                    this.bd();
                    this.w(8);
                    // Both loads share one try. If the first image fails, the second is never
                    // attempted, and x_5 and y_5 keep their earlier values.
                    try {
                        this.x_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_nextTourment.png")));
                        this.y_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_welcomeChampion.png")));
                    }
                    catch (Exception ex7) {}
                }
                this.bh = this.a(this.bh, 1);
                this.a(this.bh, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_play_now_str_")));
                // A failed load here is swallowed. s_5 and t_5 then keep their earlier values, and
                // t_5 is skipped whenever s_5 fails.
                try {
                    this.s_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_8.png")));
                    this.t_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_1.png")));
                }
                catch (Exception ex8) {}
                if (this.g_7 != 1) {
                    this.q_3 = false;
                    return;
                }
                break;
            }
            case 5: {
                // ah takes ai unless g_2() reports true, in which case it starts at 0. Leaving
                // scene 5 also resets ah to 0.
                if (!this.g_2()) {
                    this.ah = this.ai;
                }
                else {
                    this.ah = 0;
                }
                this.a(this.az);
                this.am();
                this.aY();
                this.bk = this.a(this.bk, 1);
                // A failed load leaves bk[0] as a(bk, 1) left it.
                try {
                    this.bk[0] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_item_str.png")));
                }
                catch (IOException ex3) {}
                if (this.g_7 == 1) {
                    this.u(1);
                }
                else {
                    this.u(2);
                }
                // Entering from scene 17 clears A_4, which scene 17 sets to true.
                if (this.d_7 == 17) {
                    this.A_4 = false;
                    return;
                }
                break;
            }
            case 6: {
                this.ar = -1;
                this.a("/8.mid", 1);
                this.n_3 = false;
                this.m();
                // aq keeps its value only when returning from scene 9.
                if (this.d_7 != 9) {
                    this.aq = 0;
                }
                this.at();
                this.as();
                this.au_2 = this.a(this.au_2, 1);
                this.a(this.au_2, "challenge_result_");
                this.ax_2 = this.a(this.ax_2, 1);
                this.a(this.ax_2, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("highscore_")));
                if (this.g_7 == 1) {
                    this.u(1);
                    this.k_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_SumScore.png")));
                    this.i_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_lastScore.png")));
                    this.m_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_total_score_str_0.png")));
                    this.n_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_Coin.png")));
                    this.l_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_grade.png")));
                    this.r_5 = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                }
                else {
                    this.u(2);
                    this.i_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_lastScore.png")));
                    this.j_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_high_score_str_0.png")));
                    this.r_5 = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                }
                // A missing image ends the method just as the break would. o_5 keeps its previous
                // value.
                try {
                    this.o_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_upresult.png")));
                    break;
                }
                catch (Exception ex9) {
                    return;
                }
            }
            case 7: {
                this.d_10 = this.a(this.d_10, 1);
                this.e_9 = this.a(this.e_9, 2);
                this.a("/ending", this.e_9);
                // Filled only when the slot is still null, so an image already present there is
                // kept.
                if (this.d_10[0] == null) {
                    this.d_10[0] = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("match/match")), 3);
                }
                this.i_2 = 0;
                this.p();
                this.ao();
                return;
            }
            case 8: {
                this.m();
                this.bb();
                this.u(2);
                this.bd();
                this.bg();
                this.bp = this.a(this.bp, 1);
                this.bp[0] = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                try {
                    this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_9.png")));
                    break;
                }
                catch (Exception ex4) {
                    return;
                }
            }
            case 9: {
                // k is passed before it is cleared, so a(c_8, …) sees the old value. Moving the
                // reset above this line would always pass 0.
                this.a(this.c_8, this.k);
                this.k = 0;
                this.j_2 = 0;
                this.ar();
                this.aZ();
                this.aR();
                this.aV();
                this.u(0);
                this.bd();
                this.w(3);
                this.bh();
                this.bb = this.a(this.bb, 3);
                // The three messages load in order. A failure stops at the first missing file, and
                // any later entries are not assigned here.
                try {
                    this.bb[0] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_0.png")));
                    this.bb[1] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_1.png")));
                    this.bb[2] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_2.png")));
                    break;
                }
                catch (IOException ex5) {
                    return;
                }
            }
            case 10: {
                this.a("/3.mid", 1);
                this.aB = this.a(this.aB, 1);
                this.a(this.aB, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_game_over_")));
                return;
            }
            case 11: {
                this.a("/8.mid", 1);
                this.i_2 = 0;
                this.p();
                this.ao();
                return;
            }
            case 12: {
                this.at();
                // Skipped when coming from scene 17, so the u(...) value that scene 17 chose from
                // g_7 stays the last one applied.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.be();
                this.bf();
                // The three images share one try, so one missing file prevents the ones after it
                // from loading.
                try {
                    this.t_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_4.png")));
                    this.m_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_total_score_str_0.png")));
                    this.j_6 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_high_score_str_0.png")));
                    break;
                }
                catch (Exception ex) {
                    return;
                }
            }
            case 14: {
                this.m();
                this.a(this.h_2, this.p);
                this.aN();
                // As in scene 12, the u(0) call is skipped after scene 17 so its mode-based choice
                // stays in effect.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.bg();
                this.w(5);
                this.bj = this.a(this.bj, 2);
                // If "/O.png" fails, "/X.png" is not attempted.
                try {
                    this.bj[0] = Image.createImage("/O.png");
                    this.bj[1] = Image.createImage("/X.png");
                    break;
                }
                catch (IOException ex6) {
                    return;
                }
            }
            case 15: {
                // B_2 and C_2 restart at 0, so a(g_3, B_2) always receives 0.
                this.B_2 = 0;
                this.C_2 = 0;
                this.a(this.g_3, this.B_2);
                // Skipped after scene 17 for the same reason as in scenes 12 and 14.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.aZ = this.a(this.aZ, 3);
                this.a(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("mhs/mhs")), this.aZ);
                this.br();
                this.w(6);
                break;
            }
            case 17: {
                // A_4 stays true until scene 2 is entered, or scene 5 is entered from here.
                this.A_4 = true;
                // z_2 restarts at 0, so a(d_5, z_2) always receives 0.
                this.z_2 = 0;
                this.a(this.d_5, this.z_2);
                // y_2 is 4 for g_7 == 0 and 5 for 1 or 2. Any other g_7 leaves y_2 unchanged.
                switch (this.g_7) {
                    case 0: {
                        this.y_2 = 4;
                        break;
                    }
                    case 1: {
                        this.y_2 = 5;
                        break;
                    }
                    case 2: {
                        this.y_2 = 5;
                        break;
                    }
                    default:
                        break;
                }
                this.bg = this.a(this.bg, 1);
                this.a(this.bg, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_main_str_")));
                // A failed title load is swallowed, leaving u_5 at its earlier value. u(...) has
                // already run for the current g_7 by then.
                try {
                    // For g_7 == 0 no title image is loaded, so u_5 keeps whatever it held before.
                    switch (this.g_7) {
                        case 0: {
                            this.u(2);
                            break;
                        }
                        case 1: {
                            this.u(1);
                            this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_1.png")));
                            break;
                        }
                        case 2: {
                            this.u(0);
                            this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_2.png")));
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch (Exception ex2) {}
                this.bd();
                this.bl = this.a(this.bl, 1);
                this.a(this.bl, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_schedule_str_")));
                return;
            }
            case 18: {
                // The "/8.mid" call is made only when as is 0.
                if (this.as == 0) {
                    this.a("/8.mid", Integer.MAX_VALUE);
                }
                this.aO();
                this.aP();
                this.al();
                this.w(7);
                this.aT();
                // am() runs on entry only when coming from scene 17.
                if (this.d_7 == 17) {
                    this.am();
                }
                this.aA = null;
                this.u(0);
                this.bd();
                return;
            }
            case 19: {
                this.bs();
                return;
            }
            default:
                break;
        }
    }
}
