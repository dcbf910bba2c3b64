import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {
    private Font a;
    private int b = 0;
    private int c = 0;
    public Graphics g;
    public static boolean Mirror = false;
    private boolean a_8;
    private byte[] a_9;
    private short[][][] c_4;
    private byte[][] b_7;
    private byte[] c_5;
    private byte[][] c_6;
    private byte[][] d_2;
    private byte[] d_3;
    private byte[] e;
    public final String[] LANG_RES;
    private byte[] f;
    private byte[] h;
    private byte[][] f_2;
    private byte[] i;
    private boolean[] b_9;
    private boolean[] d_5;
    private byte b_12;
    private int f_5;
    private int g_6;
    private int j_2;
    private int k;
    private int l;
    private int m;
    private int n;
    private int o;
    private byte g_7;
    private int u;
    private int v;
    private int y;
    private int E;
    private int F;
    private int I;
    private int M;
    private int N;
    private int O;
    private int P;
    private int Q;
    private byte k_2;
    private int R;
    private int S;
    private int T;
    private int U;
    private byte o_2;
    private byte q_2;
    private byte r_2;
    private int af;
    private boolean t_3;
    private byte y_2;
    private byte z_2;
    private int am;
    private boolean z_3;
    private int as;
    private byte D_2;
    private Image[] o_4;
    private Image[] ac_2;
    private Image[] aA;
    private Image[] aT;
    private Image[] aX;
    private int aG_2;
    private int aI_2;
    public int tuto2;
    public int blink_flag;
    public int tuto_delay;
    private final byte[] o_6;
    private Image[] bi;
    private Image C_5;
    private Image D_4;
    private Image E_4;
    private Image[] bv;
    private Image F_4;
    private Image G_4;

    private void N() {
        this.C_5 = null;
        this.D_4 = null;
        this.E_4 = null;
        this.bv = null;
        this.F_4 = null;
        this.G_4 = null;
        this.bv = new Image[11];
        this.F_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        this.G_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
        // F_4 and G_4 are loaded above, before this swap, so they still come from the real
        // language folder.
        byte originalLang = this.b_12;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.b_12 = 8;
        }

        this.C_5 = this.a("/" + this.LANG_RES[b_12] + "skilla/ss.png");
        // N names the skillb image by o_6[n], while O names it by D_2. The skillc choice is the
        // same in both.
        this.D_4 = this.a("/" + this.LANG_RES[b_12] + "skillb/s" + this.o_6[this.n] + ".png");
        // s1 is used for D_2 from 0 to 9 and from 20 to 23, s0 for everything else.
        if (D_2 >= 0 && D_2 <= 9 || D_2 >= 20 && D_2 <= 23) {
            E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        } else {
            E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
        }

        for(int i = 0; i < 11; ++i) {
            // These 11 images come from the root, as /0.png to /10.png, not from a language
            // folder.
            this.bv[i] = this.a("/" + i + ".png");
        }
        // b_12 must be restored here. Otherwise every later resource path would keep using
        // language 8.
        b_12 = originalLang;
    }


    private void O() {
        this.C_5 = null;
        this.D_4 = null;
        this.E_4 = null;
        this.bv = null;
        this.bv = new Image[11];

        byte originalLang = this.b_12;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.b_12 = 8;
        }
        this.C_5 = this.a("/" + this.LANG_RES[b_12] + "skilla/ss.png");
        // The nested ifs give the same result as in N: s1 for D_2 from 0 to 9 or 20 to 23, s0
        // otherwise.
        this.D_4 = this.a("/" + this.LANG_RES[b_12] + "skillb/s" + D_2 + ".png");
        if (D_2 < 0 || D_2 > 9) {
            if (D_2 >= 20 && D_2 <= 23) {
                this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png" );
            } else {
                this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
            }
        } else {
            this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        }

        for(int i = 0; i < 11; ++i) {
            this.bv[i] = this.a("/" + i + ".png");
        }
        b_12 = originalLang;
    }

    /**
     * The selection moves up and wraps from 0 to y_2. Exactly one flag in d_5 stays true, provided
     * exactly one was true before. d_5 needs more than y_2 entries.
     */
    private void P() {
        d_5[z_2] = false;
        z_2--;
        if(z_2 < 0) {
            z_2 = y_2;
        }
        d_5[z_2] = true;
    }

    /**
     * The selection moves down and wraps from y_2 back to 0.
     */
    private void Q() {
        d_5[z_2] = false;
        z_2++;
        if(z_2 > y_2) {
            z_2 = 0;
        }
        d_5[z_2] = true;
    }

    /**
     * Key codes 50 and 56 are the characters '2' and '8', handled the same as codes -1 and -2.
     */
    private void k(int keyCode) {
        switch(keyCode) {
        case -7:
        case -16:
            M();
            if(as > 0) {
                c((byte)18);
            } else {
                c((byte)5);
            }
            bi();
            break;
        case -5:
            // The -5 key acts on the entry chosen with P and Q. z_2 only ranges over 0 to 5 here.
            switch(z_2) {
            case 0:
                c((byte)4);
                b((byte)3);
                break;
            case 1:
                c((byte)12);
                break;
            case 2:
                c((byte)14);
                break;
            case 3:
                c((byte)15);
                break;
            case 4:
                c((byte)2);
                break;
            case 5:
                // Only this path calls SoundStop before c(18). The -7/-16 path goes to c(18)
                // without it.
                M();
                if(as > 0) {
                    SoundStop();
                    c((byte)18);
                } else {
                    c((byte)5);
                }
                bi();
            }
            break;
        case -2:
        case 56:
            Q();
            break;
        case -1:
        case 50:
            P();
        }
    }

    private void l(int keyCode) {
        // Codes 48 to 57 are '0' to '9', so '7' (55) gives 7. Any other key falls outside 0 to 9.
        int digit = keyCode - 48;
        // While as is 16, every key is consumed here and nothing reaches the switch below. A digit
        // is only taken while z_3 is false and af is 0.
        if(as == 16) {
            // digit entry: every key is read as a number here
            if(!z_3 && digit >= 0 && digit <= 9 && af == 0) {
                i(digit);
                h();
            }
            return;
        }
        switch(keyCode) {
        case -16:
            if(as == 0) {
                c((byte)2);
                return;
            }

            c((byte)17);
            return;
        case -5:
            switch(as) {
            case 0:
                // The b_9 flags are checked in order, and the first one that is true wins.
                if(b_9[0]) {
                    as = 1;
                    aT();
                    y(0);
                } else if(b_9[1]) {
                    g_7 = 1;
                    c((byte)4);
                    b((byte)0);
                } else if(b_9[2]) {
                    c((byte)2);
                }
                break;
            case 1:
                SoundStop();
                as = 2;
                // aA is released after am() and stays null until reloaded, so T() skips the strip
                // row meanwhile.
                am();
                aA = null;
                y(1);
                k_2 = 2;
                if(t_3) {
                    return;
                }
                break;
            case 2:
                // tuto2 steps 1→2 on this key, then 3→4, then 4 moves on to step 3 and resets
                // tuto2 to 0. A value of 2 waits for key '5'.
                if(1 == tuto2) {
                    tuto2 = 2;
                    return;
                }

                if(3 == tuto2) {
                    tuto2 = 4;
                    y(2);
                    I();
                } else if(4 == tuto2) {
                    as = 3;
                    y(3);
                    tuto2 = 0;
                }
                break;
            case 3:
                o = 10;
                as = 4;
                y(4);
                blink_flag = 0;
                if(t_3) {
                    return;
                }
                break;
            case 5:
                if(z_3) {
                    as = 6;
                    z_3 = false;
                }
                break;
            case 8:
                as = 13;
                y(5);
                return;
            case 13:
                if(z_3) {
                    as = 14;
                    y(6);
                    z_3 = false;
                    if(t_3) {
                        return;
                    }
                }
                break;
            case 14:
                as = 16;
                return;
            case 18:
                if(0 == tuto2) {
                    tuto2 = 1;
                    y(14);
                    return;
                }

                if(1 == tuto2) {
                    as = 19;
                    y(8);
                    tuto2 = 0;
                }
                break;
            case 19:
                as = 20;
                y(9);
                o_2 = 1;
                O = 2;
                q_2 = 2;
                return;
            case 20:
                if(2 == tuto2) {
                    y(10);
                    tuto2 = 3;
                } else if(3 == tuto2) {
                    return;
                }
                break;
            case 26:
                as = 27;
                y(12);
                return;
            case 27:
                as = 28;
                y(13);
                return;
            case 28:
                as = 29;
                tuto_delay = 6;
            }

            return;
        case -4:
        case 54:
            // Key '6' or -4 only leaves step 20, jumping to step 25 and clearing tuto2.
            if(as == 20) {
                tuto2 = 0;
                as = 25;
                g((byte)1);
            }

            return;
        case -3:
        case 52:
            return;
        case -2:
        case 56:
            if(as == 0) {
                y();
                return;
            }
            return;
        case -1:
        case 50:
            if(as == 0) {
                y();
                return;
            }
            return;
        case 53:
            switch(as) {
            case 2:
                if(tuto2 == 2) {
                    b(1);
                }
                if(z_3) {
                    as = 3;
                    z_3 = false;
                }
                break;
            case 17:
                if(z_3) {
                    as = 18;
                    y(7);
                    z_3 = false;
                }
            }
            return;
        case 57:
            switch(as) {
            // Key '9' at step 4 advances to step 5. It falls into the default case, which does
            // nothing more.
            case 4:
                this.f((byte)2);
                as = 5;
            default:
                break;
            }
        }

    }

    private void R() {
        this.g.setColor(0, 0, 0);
        this.g.fillRect(0, 0, this.g_6, this.f_5);
    }

    private void S() {
        // 16777215 is 0xFFFFFF, white.
        this.g.setColor(16777215);
        this.g.fillRect(0, 0, this.g_6, this.f_5);
    }

    private void a(Image image, int x, int y, int anchor) {
        if(image != null) {
            this.g.drawImage(image, x, y, anchor);
        }
    }

    /**
     * Anchor 20 is TOP | LEFT (16 + 4). A null image draws nothing.
     */
    private void a(Image image, int x, int y) {
        if(image != null) {
            this.g.drawImage(image, x, y, 20);
        }
    }

    private void T() {
        int[][] spriteSizes = new int[][]{{52, 236}, {52, 193}, {67, 192}, {53, 356}, {62, 109}, {120, 91}, {126, 101}, {45, 323}, {45, 329}, {47, 294}, {36, 168}, {46, 163}, {66, 157}};
        int[][] offsets = new int[][]{{34, 53}, {30, 152}, {30, 148}, {30, 65}, {30, 50}, {30, 43}, {30, 43}, {30, 50}, {30, 65}, {30, 148}, {30, 152}, {34, 53}};
        this.g.setColor(255, 255, 255);
        this.g.fillRect(0, 0, this.aG_2, 304);
        int xOffset = 0;
        int cumulativeWidth = 0;
        int yOffset = 0;
        if(this.aA != null) {
            for(int i = 0; i < 13; ++i) {
                switch(i) {
                case 0:
                    yOffset = 228;
                    break;
                case 1:
                    yOffset = 230;
                    break;
                case 2:
                    yOffset = 231;
                    break;
                case 3:
                    yOffset = 254;
                    break;
                case 4:
                    yOffset = 503;
                    break;
                case 5:
                    yOffset = 520;
                    break;
                case 6:
                    yOffset = 510;
                    break;
                case 7:
                    yOffset = 286;
                    break;
                case 8:
                    yOffset = 266;
                    break;
                case 9:
                    yOffset = 255;
                    break;
                case 10:
                    yOffset = 255;
                    break;
                case 11:
                    yOffset = 259;
                    break;
                case 12:
                    yOffset = 367;
                }

                if(this.aA[i] == null) {
                    // A null strip image triggers a reload into aA before it is drawn. aA must
                    // hold at least 13 entries.
                    this.a("/gbg0", this.aA);
                }

                // The 13 strips are laid side by side using the first column of spriteSizes: 52 +
                // 52 + 67 + ... + 66 = 817 pixels in all, shifted left by aI_2. The second column
                // is never read.
                this.a(this.aA[i], -this.aI_2 + this.M + cumulativeWidth, this.N + yOffset);
                cumulativeWidth += spriteSizes[i][0];
            }
        }

        xOffset = 0;

        // The 15 steps mix 12 border images with 3 white gaps. The widths are 34 + 10 * 30 + 34 =
        // 368 from offsets plus 54 + 231 + 54 from the gaps, 707 in total.
        for(int i = 0; i < 15; ++i) {
            switch(i) {
            case 0:
                this.a(this.o_4[0], this.M + xOffset, this.N + 385);
                xOffset += offsets[0][0];
                break;
            case 1:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 422, 54, 16);
                xOffset += 54;
                break;
            case 2:
                this.a(this.o_4[1], this.M + xOffset, this.N + 422);
                xOffset += offsets[1][0];
                break;
            case 3:
                this.a(this.o_4[2], this.M + xOffset, this.N + 461);
                xOffset += offsets[2][0];
                break;
            case 4:
                this.a(this.o_4[3], this.M + xOffset, this.N + 563);
                xOffset += offsets[3][0];
                break;
            case 5:
                this.a(this.o_4[4], this.M + xOffset, this.N + 590);
                xOffset += offsets[4][0];
                break;
            case 6:
                this.a(this.o_4[5], this.M + xOffset, this.N + 604);
                xOffset += offsets[5][0];
                break;
            case 7:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 610, 231, 37);
                xOffset += 231;
                break;
            case 8:
                this.a(this.o_4[6], this.M + xOffset, this.N + 604);
                xOffset += offsets[6][0];
                break;
            case 9:
                this.a(this.o_4[7], this.M + xOffset, this.N + 590);
                xOffset += offsets[7][0];
                break;
            case 10:
                this.a(this.o_4[8], this.M + xOffset, this.N + 563);
                xOffset += offsets[8][0];
                break;
            case 11:
                this.a(this.o_4[9], this.M + xOffset, this.N + 461);
                xOffset += offsets[9][0];
                break;
            case 12:
                this.a(this.o_4[10], this.M + xOffset, this.N + 422);
                xOffset += offsets[10][0];
                break;
            case 13:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 422, 54, 16);
                xOffset += 54;
                break;
            case 14:
                this.a(this.o_4[11], this.M + xOffset, this.N + 385);
                xOffset += offsets[11][0];
            }
        }

        // These black fills step down along the border and cover everything below it. Every
        // rectangle ends at N + 700, for example 438 + 262 and 574 + 126. Together they span x 0
        // to 619 + 88 = 707, the same width as the border row above.
        this.g.setColor(0);
        this.g.fillRect(this.M, this.N + 438, 88, 262);
        this.g.fillRect(this.M + 88, this.N + 574, 30, 126);
        this.g.fillRect(this.M + 118, this.N + 609, 30, 91);
        this.g.fillRect(this.M + 148, this.N + 628, 30, 72);
        this.g.fillRect(this.M + 178, this.N + 640, 30, 60);
        this.g.fillRect(this.M + 208, this.N + 647, 291, 53);
        this.g.fillRect(this.M + 499, this.N + 640, 30, 60);
        this.g.fillRect(this.M + 529, this.N + 628, 30, 72);
        this.g.fillRect(this.M + 559, this.N + 609, 30, 91);
        this.g.fillRect(this.M + 589, this.N + 574, 30, 126);
        this.g.fillRect(this.M + 619, this.N + 438, 88, 262);
        // These 1-pixel lines sit on the top edge of each white gap, at y 422 and 610.
        this.g.fillRect(this.M + 34, this.N + 422, 54, 1);
        this.g.fillRect(this.M + 238, this.N + 610, 231, 1);
        this.g.fillRect(this.M + 619, this.N + 422, 54, 1);
    }

    private void U() {
        Image partImage = null;
        // The right edge of aX[0] lands at x 239. Subtraction binds tighter than the shift, so y
        // is ((320 - height) >> 2) + 45; a height of 80 gives 60 + 45 = 105.
        this.g.drawImage(this.aX[0], 239 - this.aX[0].getWidth(), (320 - this.aX[0].getHeight() >> 2) + 25 + 10 + 10, 0);
        switch (o_2) {
            case -1:
                partImage = a_9(d_2[0][0]);
                if(Mirror) {
                    // Transform 2 is the MIDP Sprite.TRANS_MIRROR value, so the image is flipped
                    // left to right at the same anchor point.
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }

            case 0:
                partImage = a_9(d_2[P][O]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 1:
                partImage = a_9(d_3[O + q_2 * 9]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 2:
                partImage = a_9(0);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 3:
                partImage = a_9(O);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 4:
                partImage = a_9(O);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 5:
                partImage = a_9(e[O]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 6:
                int direction = 1;
                int xOffset = 0;
                int yAdjust = 0;
                int totalHeight = 0;
                int i = 0;
                int frameOffsetX = 0;
                int buInoX = 0;
                // The ac_2[18] image is drawn before the parts, so the parts overlap it. Its x
                // depends on j_2().
                if (r_2 == 22 && O >= 4 && O <= 20) {
                    if (this.j_2()) {
                        this.a(this.ac_2[18], -18 - u - 11, 266 - v - 2);
                    } else {
                        this.a(this.ac_2[18], 429 - u - 11, 266 - v - 2);
                    }
                }

                int j;
                // Each of the c_5[r_2] parts takes its image from c_6[r_2] at O + f_2[6][r_2] * j,
                // so f_2[6][r_2] is the index stride between parts of one frame.
                for (j = 0; j < c_5[r_2]; ++j) {
                    partImage = a_9(c_6[r_2][O + f_2[6][r_2] * j]);
                    // direction is declared outside the loop, so once it turns -1 it stays -1 for
                    // every later part. xOffset is only recomputed for non-null parts, so a null
                    // part keeps the previous value.
                    if (this.j_2() && j != 0) {
                        direction = -1;
                        if (partImage != null) {
                            buInoX = partImage.getWidth();
                            xOffset = b_7[r_2][c_6[r_2][O]] - buInoX;
                        }
                    }

                    int finalX;
                    int finalY;
                    if (j == 0) {
                        finalX = E;
                        finalY = F;
                    } else {
                        // Part j's offset is the pair at (j - 1) << 1 and the next index in
                        // c_4[r_2][O]. For j = 2 that is indices 2 and 3. The precedence gives (j
                        // - 1) << 1, not j - 2.
                        finalX = E + c_4[r_2][O][j - 1 << 1] * direction + xOffset;
                        finalY = F + c_4[r_2][O][(j - 1 << 1) + 1];
                    }

                    // Only case 6 skips null parts. The other cases read partImage's size directly
                    // whenever Mirror is set.
                    if (partImage != null) {
                        if (Mirror) {
                            g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, finalX, finalY, 20);
                        } else {
                            a(partImage, finalX, finalY);
                        }
                    }
                }
                break;
            case 7:
                this.g.setColor(255, 255, 255);
                partImage = a_9(e[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 8:
                this.g.setColor(255, 255, 255);
                partImage = a_9(e[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
        }
    }

    private void b(Image image, int rect, int anchor) {
        this.g.setColor(16777215);
        // drawRect outlines a 28-by-28 box, since width 27 covers pixels 22 through 49. It starts
        // one pixel above anchor.
        this.g.drawRect(22, anchor - 1, 27, 27);
        this.a(image, 22 + a_8(27, image.getWidth()) / 2, anchor + a_8(27, image.getHeight()) / 2);
    }

    private void m(int y) {
        // Anchor 17 is HCENTER | TOP (1 + 16), so the image is centred on x 120. m and n draw the
        // same thing.
        this.a(this.bi[0], 120, y + 213, 17);
    }

    private void n(int y) {
        this.a(this.bi[0], 120, y + 213, 17);
    }

}
