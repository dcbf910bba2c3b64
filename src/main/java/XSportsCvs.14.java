import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the game canvas. b_12 selects the language throughout: 0 is English, 1 is French, and any
 * other value is Spanish.
 */
public class XSportsCvs extends Canvas implements Runnable {

    private Font a;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    public Graphics g;
    private Font b_2;
    private Font c_2;
    private String[] a_6;
    private byte[][] a_11;
    private byte[] g_2;
    private byte[] h;
    private byte[] i;
    /**
     * Judgement labels indexed by z. ae draws index 8 at y 85 and every other index at y 75.
     */
    public static final String[] judgeEN = {"PERFECT", "GREAT", "GOOD", "BAD", "5", "6", "", "TURN", "LOW SPEED", "9",
            "10"};
    public static final String[] judgeFR = {"PARFAIT", "GRAN", "BIEN", "MAUVAIS", "5", "6", "", "TOURNER",
            "VITESSE LENTE", "9", "10"};
    public static final String[] judgeES = {"PERFECTO", "GRANDE", "BIEN", "MALO", "5", "6", "", "VUELTA",
            "BAJA VELOCIDAD", "10"};
    private boolean[] b_9;
    private byte[] j;
    private byte b_12;
    private int g_6;
    private int n;
    private int o;
    private byte c_11;
    private byte g_7;
    private int t;
    private int y;
    private int z;
    private int A;
    private int E;
    private int F;
    private int G;
    private int H;
    private int I;
    private int J;
    private int O;
    private byte k_2;
    private int X;
    private int ac;
    private int ad;
    private int ae;
    private byte m_2;
    private byte o_2;
    private byte q_2;
    private int af;
    private int ag;
    private boolean p_3;
    private boolean z_3;
    private int as;
    private Image[] b_14;
    private Image[] ap_2;
    private Image[] aG;
    private Image[] aH;
    private Image[] aI;
    private Image v_5;
    public int tuto2;
    public int blink_flag;
    public int tuto_delay;
    public boolean tutopush_flag;
    private byte L_3;
    private Image z_5;
    private Image[] bt;
    private Image[] bu;
    private Image B_5;

    private void ad() {
        // The judgement label is drawn only while y is non-negative, g_2() is false and z is not
        // 8.
        if(this.y >= 0 && !this.g_2() && this.z != 8) {
            this.ae();
        }
    }

    private void ae() {
        // When y is 4, the label anchor G/H is recomputed. If m_2 or o_2 is 4, G moves 20px left.
        // For example, E 100 and I 30 give G 130, or 110.
        if(this.y == 4) {
            if(this.m_2 == 4 || this.o_2 == 4) {
                this.G = this.E + this.I - 20;
            } else {
                this.G = this.E + this.I;
            }

            this.H = this.F + this.J / 2;
        }

        this.g.setFont(this.b_2);
        this.g.setColor(255, 0, 0);
        // Each drawString uses anchor 17 (HCENTER|TOP), so the label is centred on g_6/2.
        if(this.b_12 == 0) {
            if(this.z == 8) {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.z], this.g_6 / 2, 85, 17);
            } else {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.z], this.g_6 / 2, 75, 17);
            }
        } else if(this.b_12 == 1) {
            if(this.z == 8) {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.z], this.g_6 / 2, 85, 17);
            } else {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.z], this.g_6 / 2, 75, 17);
            }
        } else if(this.z == 8) {
            this.g.setFont(this.b_2);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.z], this.g_6 / 2, 85, 17);
        } else {
            this.g.setFont(this.b_2);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.z], this.g_6 / 2, 75, 17);
        }

        // The sign of A picks the icon: aI[0] for positive, aI[1] for negative. The number drawn
        // beside it is always the magnitude.
        if(this.y > 2 && this.A != 0) {
            if(this.A > 0) {
                this.a(this.aI[0], this.G, this.H - 12);
            } else {
                this.a(this.aI[1], this.G, this.H - 12);
            }

            this.a(this.aH, Math.abs(this.A), this.G + 17, this.H - 12, XSportsCvs.a_6(Math.abs(this.A)), 2);
        }

    }

    public void drawkeypad() {
        this.g.setColor(0xffffff);
        // White 123x124 panel inside a 2px border running from (3,158) to (130,286).
        this.g.fillRect(5, 160, 123, 124);
        this.g.setColor(0x494955);
        this.g.fillRect(3, 158, 2, 128);
        this.g.fillRect(3, 158, 127, 2);
        this.g.fillRect(128, 158, 2, 128);
        this.g.fillRect(3, 284, 127, 2);
        this.g.fillRect(29, 185, 2, 74);
        this.g.fillRect(101, 185, 2, 74);
        // Grid lines at x 32/54/75/98 and y 188/210/232/254 form a 3x3 block of cells. The
        // tutorial highlights at (76,232) and (76,210) cover the right-hand cells of the bottom
        // and middle rows.
        this.g.fillRect(32, 188, 2, 68);
        this.g.fillRect(54, 188, 2, 68);
        this.g.fillRect(75, 188, 2, 68);
        this.g.fillRect(98, 188, 2, 68);
        this.g.fillRect(32, 188, 68, 2);
        this.g.fillRect(32, 210, 68, 2);
        this.g.fillRect(32, 232, 68, 2);
        this.g.fillRect(32, 254, 68, 2);
        this.g.fillRect(29, 185, 74, 2);
        this.g.fillRect(29, 257, 74, 2);
        this.a(this.aG[0], 66, 185, 33);
        this.a(this.aG[1], 66, 259, 17);
        this.a(this.aG[7], 103, 222, 6);
        this.a(this.aG[3], 29, 222, 10);
    }

    public void tutoMassageBox() {
        this.g.setColor(0, 0, 0);
        // The white fill is inset 3px at the left, top and right and 2px at the bottom, which
        // leaves a black frame.
        this.g.fillRect(10, 0, 220, 120);
        this.g.setColor(0xffffff);
        this.g.fillRect(13, 3, 214, 115);
    }

    public void tutoOkButton() {
        this.g.setColor(0, 0, 0);
        this.g.fillRect(22, 108, 192, 29);
        this.g.setFont(this.c_2);
        this.g.setColor(0xf8f8ff);
        this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 120, 111, 17);
    }

    public void tutoGoodPrt() {
        this.g.setColor(36, 36, 85);
        this.g.fillRect(0, 28, 240, 4);
        this.g.fillRect(0, 68, 240, 4);
        this.g.setColor(73, 73, 170);
        // Two 4px dark stripes (rows 28 and 68) frame a 36px band starting at row 32.
        this.g.fillRect(0, 32, 240, 36);
        this.g.setFont(this.c_2);
        this.g.setColor(0xf8f8ff);
        // French and Spanish both show "BIEN!".
        this.g.drawString((this.b_12 == 0)?"GOOD!":"BIEN!", 120, 36, 17);
    }

    public void drawNextPage() {
        this.t(264);
        this.bt();
        this.a(this.bu[0], 120, 265, 17);
    }

    private void af() {
        // Tutorial screen state machine keyed on as, with tuto2 as a sub-step inside some states.
        // Values with no case draw nothing here.
        switch(this.as) {
        case 0: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"  DO YOU WANT TO TRY":((this.b_12 == 1)?" VOULEZ-VOUS ESSAYER":"\u00bfQUIERES PROBAR UN"), 120, 97, 17);
            this.g.drawString((this.b_12 == 0)?"A TUTORIAL GAME?":((this.b_12 == 1)?" UN JEU DIDACTICIEL?":"TUTORIAL?"), 120, 117, 17);
            // The highlight row follows the first set flag, b_9[0] then b_9[1]. When neither is
            // set, the highlight goes to row 246, which has no text on this screen.
            if(this.b_9[0]) {
                this.t(172);
            } else if(this.b_9[1]) {
                this.t(209);
            } else {
                this.t(246);
            }

            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"YES TRY TUTORIAL":((this.b_12 == 1)?"ESSAYER DIDACTICIEL":"S\u00cd,PROBAR TUTORIAL"), 120, 172, 17);
            this.g.drawString((this.b_12 == 0)?"NO SKIP TUTORIAL":((this.b_12 == 1)?"PASSER DIDACTICIEL":"NO,SALTAR TUTORIAL"), 120, 209, 17);
            this.n(33);
            return;
        }
        case 1: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 2: {
            // The first frame of this step only draws, then moves on to sub-step 1.
            if(0 == this.tuto2) {
                this.I();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(2 == this.tuto2) {
                this.I();
                // "GOOD" appears once k_2 reaches 10. The step ends only when O is 5 and q_2 is 2,
                // which also sets o to 10.
                if(this.k_2 >= 10) {
                    this.tutoGoodPrt();
                    if(5 == this.O && 2 == this.q_2) {
                        this.tuto2 = 3;
                        this.o = 10;
                    }
                }

                return;
            }

            if(3 == this.tuto2) {
                this.F();
                this.tutoGoodPrt();
                this.tutoOkButton();
                return;
            }

            if(4 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 3: {
            this.F();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            // blink_flag runs 1,2,3,4,5,0, and the digits show while it is below 3. That is 3
            // frames out of every 6.
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.a(this.aH[1], 36, 188);
                this.a(this.aH[3], 79, 188);
                this.a(this.aH[7], 36, 231);
                this.a(this.aH[9], 79, 231);
            }

            this.tutoOkButton();
            return;
        }
        case 4: {
            this.F();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.g.setColor(0xff0000);
                this.g.fillRect(76, 232, 24, 24);
            }

            this.a(this.aH[1], 36, 188);
            this.a(this.aH[3], 79, 188);
            this.a(this.aH[7], 36, 231);
            this.a(this.aH[9], 79, 231);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(32, 108, 175, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS THE 9 BUTTON":((this.b_12 == 1)?"APPUYEZ SUR 9":"PULSE EL BOTON 9"), 120, 111, 17);
            // Toggled on every frame spent in this state.
            this.tutopush_flag = !this.tutopush_flag;
            return;
        }
        case 5: {
            // Waits until o_2 is 1 and O is 8, then arms an 11-frame "GOOD" pause (delay 10
            // counting down to -1).
            if(this.o_2 == 1 && this.O == 8) {
                this.F();
                this.tuto_delay = 10;
                this.as = 6;
                return;
            }

            this.I();
            return;
        }
        case 6: {
            this.F();
            this.tutoGoodPrt();
            --this.tuto_delay;
            // Leaves once the delay goes below zero, so the frame that reaches 0 still shows
            // "GOOD".
            if(0 > this.tuto_delay) {
                this.as = 13;
                return;
            }

            return;
        }
        case 13: {
            if(this.o_2 == 7) {
                // z_3 stays set across frames.
                this.z_3 = true;
                this.F();
                this.X();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            this.I();
            return;
        }
        case 14: {
            this.F();
            this.X();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.tutoOkButton();
            return;
        }
        case 16: {
            // p_3 chooses between two checks. With p_3 set, z_3 (set either here or on an earlier
            // frame) moves to state 17 and is cleared. Without it, z_3 records whether af is 1 or
            // 3 on this frame.
            if(this.p_3) {
                if(this.o_2 == 8) {
                    this.z_3 = true;
                    this.F();
                    this.X();
                }

                if(this.z_3) {
                    this.as = 17;
                    this.z_3 = false;
                }
            } else {
                if(this.af == 1 || this.af == 3) {
                    // d, o() and resetting o to 10 run on every frame where af is 1 or 3, not just
                    // once.
                    this.d((byte)7);
                    this.o();
                    this.o = 10;
                    this.z_3 = true;
                } else {
                    this.z_3 = false;
                }

                this.I();
                return;
            }

            return;
        }
        case 17: {
            if(1 == this.o_2) {
                this.F();
                this.as = 18;
                return;
            }

            this.I();
            this.tutoGoodPrt();
            return;
        }
        case 18: {
            // Sub-steps 0 and 1 draw the same screen.
            if(0 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(1 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 19: {
            this.F();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.tutoOkButton();
            return;
        }
        case 20: {
            if(0 == this.tuto2) {
                this.I();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.I();
                if(6 == this.O && 2 == this.q_2) {
                    this.tuto2 = 2;
                }

                return;
            }

            if(2 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(3 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.g.setColor(0, 0, 0);
                this.g.fillRect(32, 108, 175, 25);
                this.g.setFont(this.c_2);
                this.g.setColor(0xf8f8ff);
                this.g.drawString((this.b_12 == 0)?"PRESS THE 6 BUTTON":((this.b_12 == 1)?"APPUYEZ SUR 6":"PULSE EL BOTON 6"), 120, 111, 17);
                this.drawkeypad();
                this.blink_flag++;
                if(5 < this.blink_flag) {
                    this.blink_flag = 0;
                }

                if(3 > this.blink_flag) {
                    this.g.setColor(0xff0000);
                    this.g.fillRect(76, 210, 24, 24);
                }

                this.a(this.aH[4], 35, 210);
                this.a(this.aH[6], 80, 209);
                this.tutopush_flag = !this.tutopush_flag;
                return;
            }

            return;
        }
        case 25: {
            // The pause starts only while o_2 is 1, q_2 is 0 and O is 1. If that stops holding,
            // the state falls back to normal play with the "GOOD" band.
            if(1 == this.o_2 && 0 == this.q_2 && 1 == this.O) {
                if(0 == this.tuto2) {
                    this.F();
                    this.tutoGoodPrt();
                    this.tuto2 = 1;
                    // The setting frame plus countdown frames 5..-1 give 8 frames of "GOOD".
                    this.tuto_delay = 6;
                    return;
                }

                if(1 == this.tuto2) {
                    this.F();
                    this.tutoGoodPrt();
                    --this.tuto_delay;
                    if(0 > this.tuto_delay) {
                        // tuto2 is reset before leaving so the next sub-stepped state starts at 0.
                        this.tuto2 = 0;
                        this.y(11);
                        this.as = 26;
                        return;
                    }

                    return;
                }

                return;
            }

            this.I();
            this.tutoGoodPrt();
            return;
        }
        case 26: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            // The three OK screens differ only in their black bands. Here both the top and bottom
            // bands are drawn, 27 draws only the top band and 28 only the bottom.
            this.g.fillRect(37, 247, 169, 25);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 27: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 28: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 29: {
            --this.tuto_delay;
            // Nothing is drawn while the countdown runs. If tuto_delay is 1 or less on entry, the
            // reset happens on the first frame.
            if(0 < this.tuto_delay) {
                return;
            }

            this.g_7 = 1;
            this.c((byte)4);
            this.b((byte)0);
            // as and tuto2 are reset so that the next tutorial run starts on the question screen.
            this.as = 0;
            this.tuto2 = 0;
            return;
        }
        default: {
            return;
        }
        }
    }

    private void ag() {
        // The prompt is drawn only if a(q_2, o) holds or g_7 is not 2. It also needs o_2 to be 1,
        // c_11 not 18, y negative and O between 3 and 8 inclusive.
        if(this.a(this.q_2, this.o) || this.g_7 != 2) {
            if(this.o_2 == 1 && this.c_11 != 18 && this.y < 0 && this.O >= 3 && this.O <= 8) {
                this.a(this.b_14[0], 52, 57);
                this.a(this.v_5, 89, 63);
                // q_2 values 0..3 pick ap_2 images 7, 1, 9 and 3. Any other value draws only the
                // two background images.
                switch(this.q_2) {
                case 0: {
                    this.a(this.ap_2, 7, 154, 62, 1, 2);
                    return;
                }
                case 1: {
                    this.a(this.ap_2, 1, 154, 62, 1, 2);
                    return;
                }
                case 2: {
                    this.a(this.ap_2, 9, 154, 62, 1, 2);
                    return;
                }
                case 3: {
                    this.a(this.ap_2, 3, 154, 62, 1, 2);
                    return;
                }
                default: {
                    return;
                }
                }
            }
        }
    }

    // Arrow head pointing left; the tip is at x and the point widens to the right.
    private void h(int x, int top) {
        // The shape is 9 columns wide and 10 rows tall, spanning top-4 to top+5. The two-row bar
        // sits at top and top+1.
        this.g.fillRect(x, top, 9, 2);
        this.g.fillRect(x + 2, top - 1, 7, 1);
        this.g.fillRect(x + 2 + 2, top - 1 - 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, top - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, top - 1 - 1 - 1 - 1, 1, 1);
        top++;
        this.g.fillRect(x + 2, top + 1, 7, 1);
        this.g.fillRect(x + 2 + 2, top + 1 + 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, top + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, top + 1 + 1 + 1 + 1, 1, 1);
    }

    // Arrow head pointing right, left-aligned at x.
    private void i(int x, int top) {
        // Same outline as h, but every row starts at x, so the rows shorten toward the right.
        this.g.fillRect(x, top, 9, 2);
        this.g.fillRect(x, top - 1, 7, 1);
        this.g.fillRect(x, top - 1 - 1, 5, 1);
        this.g.fillRect(x, top - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x, top - 1 - 1 - 1 - 1, 1, 1);
        top++;
        this.g.fillRect(x, top + 1, 7, 1);
        this.g.fillRect(x, top + 1 + 1, 5, 1);
        this.g.fillRect(x, top + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x, top + 1 + 1 + 1 + 1, 1, 1);
    }

    // Draws both arrows; a state of 1 or 2 highlights and nudges one of them for a single frame.
    private void c(int leftX, int leftY, int rightX, int rightY) {
        // Values other than 0, 1 or 2 draw neither arrow.
        if(this.L_3 == 0) {
            this.g.setColor(0xffffff);
            this.h(leftX, leftY);
            this.i(rightX, rightY);
            return;
        }

        if(this.L_3 == 1) {
            this.g.setColor(0xdbb655);
            this.h(leftX - 1, leftY);
            this.g.setColor(0xffffff);
            this.i(rightX, rightY);
            // Resetting to 0 means the highlight and the 1px nudge last exactly one frame.
            this.L_3 = 0;
            return;
        }

        if(this.L_3 == 2) {
            this.g.setColor(0xffffff);
            this.h(leftX, leftY);
            this.g.setColor(0xdbb655);
            this.i(rightX + 1, rightY);
            this.L_3 = 0;
        }
    }

    /**
     * Draws the glyph list a_11[word] left to right, with image 10 between glyphs.
     */
    private void a(Image[] images, byte word, int x, int top, boolean rightAlign) {
        int length = this.a_11[word].length;
        // Right alignment shifts the start by 10px per glyph short of 6. For example, length 4
        // gives an offset of 20. Lengths over 6 shift the start left.
        int offset = rightAlign?(6 - length) * 10:0;
        int drawX = x + offset;
        for(int k = 0; k < length; k++) {
            byte glyph = this.a_11[word][k];
            this.a(images[this.a_11[word][k]], drawX, top);
            // Each glyph and each separator advances by its own width plus a 1px gap.
            drawX += images[glyph].getWidth();
            ++drawX;
            // image 10 is the separator drawn between glyphs
            if(k < length - 1) {
                this.a(images[10], drawX, top);
                drawX += images[10].getWidth();
                ++drawX;
            }
        }

    }

    private void a(Image[] images, int value, int x, int top) {
        // The ones digit is anchored at x and the tens digit is placed to its left with a 1px gap.
        // For example, 47 draws 4 at x - width(4) - 1 and 7 at x. Only 0..99 split into single
        // digits: 123 would use images[12] for the tens.
        if(value > 9) {
            int tens = value / 10;
            this.a(images[tens], x - images[tens].getWidth() - 1, top);
            this.a(images[value % 10], x, top);
        } else {
            this.a(images[value], x, top);
        }

    }

    private void j(int x, int top) {
        // Right-pointing triangle 6 columns wide, anchored at column 85 regardless of x. Its
        // height falls from 12 to 2 in steps of 2, and each column is centred on the first.
        this.g.setColor(0xfde970);
        this.g.fillRect(85, top, 1, 12);
        this.g.fillRect(85, top, 1, 12);
        this.g.fillRect(86, top + 1, 1, 10);
        this.g.fillRect(87, top + 2, 1, 8);
        this.g.fillRect(88, top + 3, 1, 6);
        this.g.fillRect(89, top + 4, 1, 4);
        this.g.fillRect(90, top + 5, 1, 2);
    }
}
