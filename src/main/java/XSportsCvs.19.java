import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class XSportsCvs extends Canvas implements Runnable {
    private static final String MIDI_MIME = "audio/midi";

    private Font a;
    public XSports xs;
    public Player player;
    private int b = 0;
    public Graphics g;
    private Random a_4;
    public static int imgCountInt = 0;
    private Image b_3;
    private Image c_3;
    private Image[] a_7;
    public static String gmgImgFormat;
    private short[][] a_10;
    private short[][][] c_4;
    public final String[] LANG_RES;
    private byte[] i;
    private boolean[] a_17;
    private byte b_12;
    private int k;
    private byte d_7;
    private int q;
    private int u;
    private int v;
    private int w;
    private int x;
    private int y;
    private int S;
    private int T;
    private byte n_2;
    private byte o_2;
    private byte r_2;
    private boolean s_3;
    private boolean t_3;
    private boolean u_3;
    private boolean v_3;
    private byte w_2;
    private byte x_2;
    private byte E_2;
    private int at;
    private Image[] b_14;
    private Image[] h_7;
    private Image[] i_5;
    private Image[] j_5;
    private Image[] l_4;
    private Image[] m_4;
    private Image[] n_4;
    private Image f_9;
    private Image[] o_4;
    private Image[] p_4;
    private Image[] q_4;
    private Image[] r_4;
    private Image[] s_4;
    private Image[] t_4;
    private Image[] u_4;
    private Image[] v_4;
    private Image[] w_4;
    private Image[] x_4;
    private Image[] y_4;
    private Image[] z_4;
    private Image[] A_3;
    private Image[] B_3;
    private Image[] C_3;
    private Image[] D_3;
    private Image[] E_3;
    private Image[] F_3;
    private Image[] G_3;
    private Image[] H_3;
    private Image[] I_3;
    private Image[] J_3;
    private Image[] K_3;
    private Image[] L_2;
    private Image[] M_2;
    private Image[] N_2;
    private Image[] O_2;
    private Image[] P_2;
    private Image[] Q_2;
    private Image[] R_2;
    private Image[] S_2;
    private Image[] T_2;
    private Image[] U_2;
    private Image[] V_2;
    private Image[] W_2;
    private Image[] X_2;
    private Image[] Y_2;
    private Image[] Z_2;
    private Image[] aa_2;
    private Image[] ab_2;
    private Image[] ac_2;
    private Image[] ad_2;
    private Image[] ae_2;
    private Image[] af_2;
    private Image[] ag_2;
    private Image[] ah_2;
    private Image[] ai_2;
    private Image[] aj_2;
    private Image[] ak_2;
    private Image[] al_2;
    private Image[] am_2;
    private Image[] ao_2;
    private Image[] ar_2;
    private Image[] as_2;
    private Image[] at_2;
    private Image[] av_2;
    private Image[] aA;
    private Image[] aC;
    private Image[] aD;
    private Image[] aE;
    private Image[] aF;
    private Image[] aH;
    private Image[] aI;
    private Image[] aP;
    private Image[] aR;
    private Image[] aS;
    private Image[] aT;
    private Image[] aU;
    private int az_2;
    private Image[] aX;
    private Image[] aY;
    private Image[] aZ;
    private Image[] ba;
    private Image[] bb;
    private Image[] bc;
    private Image z_5;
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
    private Image[] bq;
    private Image[] br;
    private Timer a_18;
    private CTimer a_19;
    private int aJ_2;
    private Image[] bs;
    private Image[] bt;
    private Image[] bu;
    private Image B_5;
    public String[][] item_price;

    private void aX() {
        this.aP = a(this.aP, 10);
        InputStream r = null;
        try {
            r = getClass().getResourceAsStream("/pn.dat");
            byte[] buffer = new byte[r.available()];
            r.read(buffer);
            r.close();
            // The slices are packed back to back: each offset is the previous offset plus its
            // length, e.g. 451 = 242 + 209 and 701 = 451 + 250. Any exception leaves this slot and
            // all later slots null.
            this.aP[0] = Image.createImage(buffer, 0, 242);
            this.aP[1] = Image.createImage(buffer, 242, 209);
            this.aP[2] = Image.createImage(buffer, 451, 250);
            this.aP[3] = Image.createImage(buffer, 701, 262);
            this.aP[4] = Image.createImage(buffer, 963, 257);
            this.aP[5] = Image.createImage(buffer, 1220, 243);
            this.aP[6] = Image.createImage(buffer, 1463, 265);
            this.aP[7] = Image.createImage(buffer, 1728, 259);
            this.aP[8] = Image.createImage(buffer, 1987, 244);
            this.aP[9] = Image.createImage(buffer, 2231, 258);
        } catch (Exception ex) {}
    }

    private void aY() {
        this.aR = a(this.aR, 4);
        a(this.aR, this.LANG_RES[this.b_12] + "img_title_str");
    }

    private void aZ() {
        this.aS = a(this.aS, 1);
        a(this.aS, this.LANG_RES[this.b_12] + "img_coin_str_");
    }

    private void ba() {
        this.aT = a(this.aT, 1);
        a(this.aT, "img_cursor_");
    }

    private void bb() {
        this.aU = a(this.aU, 1);
        try {
            // The LANG_RES entry for b_12 is a path prefix that selects the language folder; the
            // leading "/" makes the lookup absolute within the jar.
            this.aU[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_replay.png");
        } catch (Exception ex) {}
    }

    private void w(int index) {
        try {
            this.z_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_top_title_str_" + index + ".png");
        } catch (Exception ex) {}
    }

    private void bc() {
        this.bd = a(this.bd, 1);
        try {
            // Always loads variant 0 of the goal-score string.
            this.bd[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_goal_score_str_" + 0 + ".png");
        } catch (Exception ex) {}
    }

    private void bd() {
        this.bi = a(this.bi, 1);
        a(this.bi, this.LANG_RES[this.b_12] + "img_return_str_");
    }

    private void be() {
        this.bm = a(this.bm, 1);
        a(this.bm, this.LANG_RES[this.b_12] + "img_play_str_");
    }

    private void bf() {
        this.bn = a(this.bn, 1);
        a(this.bn, this.LANG_RES[this.b_12] + "img_wins_str_");
    }

    private void bg() {
        this.bo = a(this.bo, 2);
        a(this.bo, this.LANG_RES[this.b_12] + "img_yes_no_str_");
    }

    private void bh() {
        int l = 0;
        int index = 0;
        this.bq = a(this.bq, 10);
        this.br = a(this.br, 10);
        try {
            // The three loops fill 4 + 4 + 2 = 10 slots, matching both arrays and the ten prices
            // in bu(). The first IOException stops loading, so every later slot stays null.
            for (l = 0; l < 4; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_0_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_0_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 4; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_1_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_1_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 2; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_2_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_2_" + l + ".png");
                ++index;
            }
        } catch (IOException e) {}
    }

    private void bi() {
        // Only acts while o_2 is 6.
        if (this.o_2 == 6) {
            v(this.r_2);
        }
    }

    /**
     * Clears each entry but keeps the array, so the same slots can be refilled later. A null array
     * is ignored.
     */
    private static void a(Image[] images) {
        if (images == null) {
            return;
        }
        for (int i = 0; i < images.length; ++i) {
            if (images[i] != null) {
                images[i] = null;
            }
        }
    }

    private void bj() {
        a(this.E_3);
        a(this.C_3);
        a(this.D_3);
        a(this.F_3);
        a(this.G_3);
        a(this.H_3);
        a(this.I_3);
        a(this.J_3);
        a(this.K_3);
        a(this.L_2);
        a(this.M_2);
        a(this.N_2);
        a(this.O_2);
        a(this.P_2);
        a(this.Q_2);
        a(this.R_2);
        a(this.S_2);
        a(this.T_2);
        a(this.U_2);
        a(this.V_2);
        a(this.W_2);
        a(this.X_2);
        a(this.Y_2);
        a(this.Z_2);
        a(this.aa_2);
        a(this.ab_2);
        a(this.ac_2);
        a(this.ad_2);
        a(this.ae_2);
        a(this.af_2);
        a(this.ag_2);
        a(this.ah_2);
        a(this.ai_2);
        a(this.aj_2);
    }

    private void bk() {
        a(this.o_4);
        a(this.aA);
        a(this.q_4);
        a(this.r_4);
        a(this.y_4);
        a(this.z_4);
        a(this.A_3);
        a(this.B_3);
        a(this.s_4);
        a(this.t_4);
        a(this.u_4);
        a(this.v_4);
        a(this.w_4);
        a(this.x_4);
        a(this.ak_2);
        a(this.al_2);
        a(this.am_2);
        a(this.ao_2);
        bm();
        a(this.av_2);
        a(this.p_4);
        a(this.aF);
        a(this.b_14);
        a(this.aC);
        a(this.aD);
        a(this.aE);
        a(this.aH);
        a(this.aI);
        a(this.be);
        a(this.be);
        bj();
        a(this.bu);
        a(this.av_2);
    }

    private void bl() {
        // n_2 decides which of i_5 or h_7 is cleared; j_5 and bu are cleared either way.
        if (this.n_2 == 0) {
            a(this.i_5);
        } else {
            a(this.h_7);
        }
        a(this.j_5);
        a(this.bu);
    }

    private void bm() {
        a(this.ar_2);
        a(this.as_2);
        a(this.at_2);
    }

    private void bn() {
        a(this.l_4);
        a(this.n_4);
        a(this.m_4);
    }

    private void bo() {
        a(this.bq);
        a(this.br);
    }

    private void x(int duration) {
        // Vibrates only when s_3 is set; errors from the device are ignored.
        if (this.s_3) {
            try {
                Display.getDisplay(this.xs).vibrate(duration);
            } catch (Exception ex) {}
        }
    }

    private void a(String resource, int loopCount) {
        // Stops any current tune first, so at most one player is started from here. With t_3 clear
        // it stays silent.
        SoundStop();
        if (this.t_3) {
            try {
                InputStream is = getClass().getResourceAsStream(resource);
                this.player = Manager.createPlayer(is, MIDI_MIME);
                // In MMAPI a loop count of -1 repeats indefinitely, and 1 plays once.
                this.player.setLoopCount(loopCount);
                this.player.start();
                is.close();
            } catch (Exception ex) {}
        }
    }

    public void SoundStop() {
        if (this.player == null) {
            return;
        }
        try {
            // Stops only a player in STARTED state; the player object itself is kept in the field.
            if (this.player != null && this.player.getState() == Player.STARTED) {
                this.player.stop();
            }
        } catch (Exception ex) {}
    }

    private int c_4(int bound) {
        // The remainder lies in (-bound, bound); negating it gives a result in [0, bound - 1]. For
        // example, c_4(8) returns 0 to 7.
        int r = this.a_4.nextInt() % bound;
        if (r < 0) {
            r = -r;
        }
        return r;
    }

    // The .dat file holds images one after another, each preceded by its 4-byte big-endian length.
    private void a(String prefix, Image[] images) {
        int s = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        int n = images.length;
        for (int i = 0; i < n; i += 1) {
            int len = Byte2Int(dat, s);
            s += 4;
            try {
                images[i] = Image.createImage(dat, s, len);
                System.gc();
            } catch (Exception ex) {}
            // The offset advances even when decoding fails, so a bad image leaves its slot null
            // without shifting the images after it.
            s += len;
        }
        System.gc();
    }

    private Image a_10(String prefix, int index) {
        int s = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        Image img = null;
        int len = 0;
        // Walks the length headers up to the wanted entry, skipping the payload of every earlier
        // one. For index 2 it reads three headers and skips two payloads, leaving s at the start
        // of entry 2's data and len set to its size.
        for (int i = 0; i < index + 1; i += 1) {
            len = Byte2Int(dat, s);
            s += 4;
            if (i != index) {
                s += len;
            }
        }
        try {
            img = Image.createImage(dat, s, len);
            System.gc();
        } catch (Exception ex) {}
        System.gc();
        return img;
    }

    public byte[] Int2Byte(int value) {
        // Inverse of Byte2Int: big-endian, most significant byte first.
        byte[] b = new byte[4];
        b[0] = (byte) (value >> 24);
        b[1] = (byte) ((value >> 16) & 255);
        b[2] = (byte) ((value >> 8) & 255);
        b[3] = (byte) (value & 255);
        return b;
    }

    public int Byte2Int(byte[] b, int s) {
        int value = 0;
        for (int i = 0; i < 4; i += 1) {
            // The shift parses as (3 - i) << 3, giving 24, 16, 8, 0, so the first byte is the most
            // significant. The & 255 strips sign extension: bytes 00 00 01 02 give 258, and FF
            // gives 255 rather than -1.
            value += (b[i + s] & 255) << (3 - i << 3);
        }
        return value;
    }

    public byte[] ReadFile(String fileName) {
        byte[] data = null;
        try {
            InputStream is = getClass().getResourceAsStream(fileName);
            data = new byte[is.available()];
            is.read(data, 0, data.length);
            if (is != null) {
                is.close();
            }
        } catch (IOException localIOException) {}
        return data;
    }

    private void k(int delay, int interval) {
        // Cancels any running timer first, so only one CTimer is scheduled at a time. The first
        // tick runs immediately.
        if (this.a_18 != null) {
            bp();
        }
        this.a_18 = new Timer();
        this.a_19 = new CTimer(this);
        this.a_18.schedule(this.a_19, 0L, interval);
    }

    private void bp() {
        if (this.a_18 != null) {
            this.a_18.cancel();
            // Clears both references so the next k() call sees no running timer.
            this.a_18 = null;
            this.a_19 = null;
        }
    }

    public void count() {
        this.at++;
    }

    private void bq() {
        if (this.n_2 != 0) {
            this.w_2++;
        }
        this.x_2 = this.w_2;
        // w_2 counts to 4 only while n_2 is nonzero. Each wrap sets the first unset a_17 flag.
        // Setting the fourth flag also calls q() and bumps S and T. aJ_2 is reset to 100 on every
        // wrap, even when all four flags were already set.
        if (this.w_2 == 4) {
            this.w_2 = 0;
            this.x_2 = this.w_2;
            for (int i = 0; i < 4; i += 1) {
                if (!this.a_17[i]) {
                    this.a_17[i] = true;
                    this.v_3 = true;
                    if (i == 3) {
                        q();
                        this.u_3 = true;
                        this.S += 1;
                        this.T += 1;
                        this.E_2 = (byte) c_4(8);
                    }
                    break;
                }
            }
            this.aJ_2 = 100;
            return;
        }
    }

    private void br() {
        this.bs = a(this.bs, 3);
        a("/pb/skillicon/skillicon", this.bs);
    }

    private void bs() {
        at();
        // When d_7 is 17, the u(0) call is skipped.
        if (this.d_7 != 17) {
            u(0);
        }
        bd();
        be();
        bf();
        try {
            // Variant 10 of the top-title string is kept separately in f_9.
            this.f_9 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_top_title_str_" + 10 + ".png");
            this.c_3 = Image.createImage("/arrow_l.png");
            this.b_3 = Image.createImage("/arrow_r.png");
            System.out.println(imgCountInt);
            // Each image has its own catch, so a missing file leaves only its slot null. A failure
            // in the title or arrow loads above skips this loop entirely.
            for (int i = 0; i < imgCountInt; i += 1) {
                try {
                    System.out.println(gmgImgFormat);
                    this.a_7[i] = Image.createImage("/gmg/gmgimg" + i + "." + gmgImgFormat);
                } catch (Exception ex) {}
            }
        } catch (Exception ex) {}
    }

    private void bt() {
        // Loads lazily: the array and the image are only created if absent, so repeated calls
        // reuse them.
        if (this.bu == null) {
            this.bu = a(this.bu, 1);
        }
        try {
            if (this.bu[0] == null) {
                this.bu[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "Next.png");
            }
        } catch (Exception ex) {}
    }

    private void y(int index) {
        // Cleared first, so a failed load leaves null rather than the previous tutorial image.
        this.B_5 = null;
        try {
            this.B_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "tutostr/t" + index + ".png");
        } catch (Exception ex) {}
    }

    // Draws text wrapped at maxWidth pixels; '#' forces a line break.
    private void a(String text, int x, int y, int maxWidth, int anchor) {
        if (this.b_12 == 999) {
            int length = text.length();
            int endLine = length;
            int lineY = y;
            int lineWidth = 0;
            int i2;
            // This branch scans from the last character backwards, so line breaks are measured
            // from the end of the text.
            for (i2 = length - 1; i2 >= 0; --i2) {
                char c = text.charAt(i2);
                lineWidth += this.a.charWidth(c);
                if ('#' == c) {
                    if (endLine != i2) {
                        this.g.drawString(text.substring(i2 + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.az_2;
                    endLine = i2;
                } else if (lineWidth > maxWidth) {
                    if (endLine != i2) {
                        this.g.drawString(text.substring(i2 + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.az_2;
                    endLine = i2 + 1;
                }
            }
            if (i2 == -1) {
                this.g.drawString(text.substring(0, endLine), x, lineY, anchor);
            }
            return;
        }
        int startLine = 0;
        int length = text.length();
        int y2 = y;
        int j2 = 0;
        int pos;
        for (pos = 0; pos < length; ++pos) {
            char c = text.charAt(pos);
            j2 += this.a.charWidth(c);
            if ('#' == c) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos), x, y2, anchor);
                }
                j2 = 0;
                y2 += this.az_2;
                startLine = pos + 1;
            } else if (j2 > maxWidth) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos - 1), x, y2, anchor);
                }
                j2 = 0;
                y2 += this.az_2;
                startLine = pos - 1;
            }
        }
        // Draws whatever follows the last break, including the whole text when it never wraps.
        if (pos == length) {
            this.g.drawString(text.substring(startLine, length), x, y2, anchor);
        }
    }

    // Measures the wrapped height of the text and draws it vertically centred around y = 225.
    private void b(String text, int centerX, int centerY, int maxWidth, int anchor) {
        if (this.b_12 == 999) {
            int l2 = text.length();
            // Starts at 225 and adds one row height per line, so i3 - 225 is the text's total
            // height. With az_2 = 20 and three lines, i3 = 285 and the top edge is 225 - 30 - 3 =
            // 192.
            int i3 = 225;
            int j2 = 0;
            int i2;
            for (i2 = l2 - 1; i2 >= 0; --i2) {
                char c = text.charAt(i2);
                j2 += this.a.charWidth(c);
                if ('#' == c) {
                    j2 = 0;
                    i3 += this.az_2;
                    continue;
                }
                if (j2 <= 200) continue;
                j2 = 0;
                i3 += this.az_2;
            }
            if (i2 == -1) {
                i3 += this.az_2;
            }
            // Anchor 17 is Graphics.TOP | Graphics.HCENTER, so 129 is the horizontal centre of
            // each line.
            a(text, 129, 225 - (i3 - 225) / 2 - 3, 200, 17);
            return;
        }
        int text_len = text.length();
        int line_width = 225;
        int len_before_newline = 0;
        int j2;
        for (j2 = 0; j2 < text_len; ++j2) {
            char c = text.charAt(j2);
            len_before_newline += this.a.charWidth(c);
            if ('#' == c) {
                len_before_newline = 0;
                line_width += this.az_2;
                continue;
            }
            if (len_before_newline <= 200) continue;
            len_before_newline = 0;
            line_width += this.az_2;
        }
        if (j2 == text_len) {
            line_width += this.az_2;
        }
        a(text, 129, 225 - (line_width - 225) / 2 - 3, 200, 17);
    }

    private void bu() {
        // One row per entry in units, indexed by b_12, so b_12 must be 0 to 10. Only the current
        // language's row is filled; the other rows stay null.
        this.item_price = new String[11][10];
        String[] prices = {"150", "300", "500", "1000", "100", "250", "450", "1000", "200", "100"};
        String[] units = {"COINS", "PIÈCES", "MONEDAS", "Moneta", "Moeda", "Moneda", "МОНЕТЫ", "金币", "金幣", "العملة", "金幣"};
        for (byte itemIndex = 0; itemIndex < 10; itemIndex += 1) {
            this.item_price[this.b_12][itemIndex] = units[this.b_12] + " " + prices[itemIndex];
        }
    }

}
