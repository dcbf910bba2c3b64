import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {

    private Font a;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    public Graphics g;
    private Font c_2;
    public static String gmgEnabled;
    private boolean a_8;
    private byte[] e;
    private int[] a_15;
    private byte[] i;
    private byte b_12;
    private int f_5;
    private int g_6;
    private int h_4;
    private int i_2;
    private int o;
    private byte e_6;
    private int p;
    private int q;
    private int r;
    private int t;
    private byte k_2;
    private int R;
    private int S;
    private int V;
    private int W;
    private int Z;
    private int aa;
    private int ab;
    private int ac;
    private Image[] d_10;
    private Image[] e_9;
    private Image[] f_8;
    private Image[] g_9;
    private Image[] h_7;
    private Image[] j_5;
    private boolean B_4;
    private boolean C_4;
    private Image[] aY;
    private Image[] bc;
    private Image z_5;

    private void V() {
        // Load logo images on first use
        if (g_9 == null) {
            g_9 = new Image[2];
        }
        for (int i = 0; i < 2; i++) {
            if (g_9[i] == null) {
                g_9[i] = a("/logo" + i + ".png");
            }
        }

        S();

        // Update intro step
        i_2++;

        // Cap the intro step
        if (i_2 >= 41) {
            i_2 = 41;
        }
        switch (i_2) {
            case 0:
                return;
            case 1:
                // Steps 1 to 7 slide f_8[0] left from x 186 to 16, and c() frames it at each
                // position.
                c(f_8[0], 186, 0);
                return;
            case 2:
                c(f_8[0], 129, 0);
                return;
            case 3:
                c(f_8[0], 73, 0);
                return;
            case 4:
                c(f_8[0], 59, 0);
                return;
            case 5:
                c(f_8[0], 44, 0);
                return;
            case 6:
                c(f_8[0], 30, 0);
                return;
            case 7:
                c(f_8[0], 16, 0);
                return;
            case 8:
                c(f_8[1], 11, 0);
                return;
            case 9:
                c(f_8[1], 10, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 7), 164);
                return;
            case 10:
                c(f_8[1], 7, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 63), 164);
                return;
            case 11:
                c(f_8[1], 5, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 119), 164);
                return;
            case 12:
                c(f_8[1], 2, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 175), 164);
                return;
            case 13:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[2], 29, 164);
                return;

            case 14:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[2], 31, 164);
                return;
            case 15:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[3], 33, 164);
                return;
            case 16:
                c(f_8[1], -a_8(f_8[1].getWidth(), 221), 0);
                c(f_8[3], 35, 164);
                c(f_8[4], 167, 88);
                return;
            case 17:
                c(f_8[1], -a_8(f_8[1].getWidth(), 219), 0);
                c(f_8[3], 34, 164);
                c(f_8[4], 97, 88);
                return;

            case 18:
                // From here f_8[1] rises 15 px per step while f_8[3] sinks 15 px, so the two move
                // apart vertically.
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -15);
                c(f_8[3], 45, 179);
                c(f_8[4], 7, 88);
                return;
            case 19:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -30);
                c(f_8[3], 45, 194);
                c(f_8[4], 0, 88);
                return;
            case 20:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -45);
                c(f_8[3], 45, 209);
                c(f_8[4], -(f_8[4].getWidth() - 231), 88);
                return;
            case 21:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -60);
                c(f_8[3], 45, 224);
                c(f_8[4], -a_8(f_8[4].getWidth(), 225), 88);
                return;
            case 22:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -75);
                c(f_8[3], 45, 239);
                c(f_8[4], -a_8(f_8[4].getWidth(), 152), 88);
                return;

            case 23:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -a_8(f_8[1].getHeight(), 1));
                c(f_8[3], 45, 305);
                c(f_8[4], -a_8(f_8[4].getWidth(), 83), 107);
                return;
            case 24:
                return;

            case 25:
                a(f_8[6], -(2*60), 120);
                return;
            case 26:
                a(f_8[6], -(120-40), 80);
                return;
            case 27:
                a(f_8[6], 0, 0);
                return;
            case 28:
                a(f_8[6], 0, 0);
                // f_8[5] slides in diagonally by 50 px per step. It starts 200 px left of and
                // below its resting place and reaches the bottom-right corner at step 32.
                a(f_8[5], g_6-f_8[5].getWidth()-200, f_5-f_8[5].getHeight()+200);
                return;
            case 29:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-150, f_5-f_8[5].getHeight()+150);
                return;
            case 30:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-100, f_5-f_8[5].getHeight()+100);
                return;
            case 31:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-50, f_5-f_8[5].getHeight()+50);
                return;
            case 32:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                return;
            case 33:
            case 34:
            case 35:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                // When k_2() is false, f_8[7] is drawn and the step ends. Otherwise the step shows
                // only the two images above.
                if(!k_2()) {
                    a(f_8[7], 1, 121);
                    return;
                }
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                g.drawImage(g_9[1], 0, 0, 0);
                if(!k_2()) {
                    a(f_8[7], 0, 121);
                    a(f_8[8], 120, 120+11, 17);
                } else {
                    a(g_9[1], 1, 121);
                }

                a(f_8[7], 0, 281);
                if(h_4 < 5) {
                    a(bc[0], 120, 250, 17);
                }
                // g_9[0] sits 10 px from the right edge and 30 px above the bottom.
                a(g_9[0], (g_6-g_9[0].getWidth()-10), f_5-g_9[0].getHeight()-30);
                return;

            case 42:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120, g_6, 65);
                return;
            case 43:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120-14, g_6, 88);
                return;
            case 44:
            case 45:
                g.setColor(0);
                g.fillRect(0, 0, g_6, f_5);
                return;
            case 46:
                return;
            case 47:
                Z();
                e(200, 0);
                return;
            case 48:
                Z();
                e(100, 0);
                return;
            case 49:
                Z();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 51:
                Z();
                ab();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 52:
                Z();
                aa();
                ab();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 53:
                W();
                break;
            default:
                break;
        }
    }


    private void c(Image image, int x, int y) {
        g.setColor(0);
        // drawRect covers width+1 by height+1 pixels, so starting one pixel up and left with size
        // plus one traces a 1-px black frame just outside the image. For a 50x20 image at (10,10)
        // the frame spans x 9..60 and y 9..30.
        g.drawRect(x-1, y-1, image.getWidth()+1, image.getHeight()+1);
        a(image, x, y);
    }

    private void W() {
        ac();
        /* Handle menu navigation */
        if (gmgEnabled.equals("true")) {
            /* GMG */
            switch (e_6) {
                case 0:
                    t(62);
                    break;
                case 1:
                    t(90);
                    break;
                case 2:
                    t(118);
                    break;
                case 3:
                    t(142);
                    break;
                case 4:
                    t(168);
                    break;
                case 5:
                    t(194);
                    break;
                case 6:
                    t(218);
                    break;
                case 7:
                    t(244);
                    break;
                case 8:
                    t(270);
                    break;
                default:
                    break;
            }
        } else {
            /* GAME */
            switch (e_6) {
                // Indices follow the GMG list, where 3 is MORE GAMES. With that entry hidden, 3
                // has no row here and ITEM SHOP stays at index 4.
                case 0:
                    t(62);
                    break;
                case 1:
                    t(93);
                    break;
                case 2:
                    t(117);
                    break;
                case 4:
                    t(144);
                    break;
                case 5:
                    t(169);
                    break;
                case 6:
                    t(200);
                    break;
                case 7:
                    t(225);
                    break;
                case 8:
                    t(250);
                    break;
                default:
                    break;
            }
        }

        // Draw background
        a(z_5, 0, 0);

        /* Draw menu items */
        g.setFont(c_2);

        // b_12 selects the language: 0 picks the first text, 1 the second, and any other value the
        // third.
        g.setColor(0xf8f8ff);
        g.drawString(b_12 == 0 ? "CHALLENGE" : b_12 == 1 ? "D\u00c9FI" : "DESAF\u00cdO", g_6 / 2, 64, Graphics.HCENTER | Graphics.TOP);
        g.drawString(b_12 == 0 ? "QUICK START" : b_12 == 1 ? "JEU RAPIDE" : "INICIO RAPIDO", g_6 / 2, 93, Graphics.HCENTER | Graphics.TOP);
        g.drawString(b_12 == 0 ? "SKILL PRACTICE" : b_12 == 1 ? "  ENTRA\u00ceNEMENT TRICKS" : "PR\u00c1CT.DE HABILIDAD", g_6 / 2, 120, Graphics.HCENTER | Graphics.TOP);
        /* GAME & GMG */
        if (gmgEnabled.equals("false")) {
            g.drawString(b_12 == 0 ? "ITEM SHOP" : b_12 == 1 ? "BOUTIQUE" : "TIENDA", g_6 / 2, 145, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ARCHIVE" : b_12 == 1 ? "ARCHIVE" : "ARCHIVO", g_6 / 2, 174, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "OPTIONS" : b_12 == 1 ? "OPTIONS" : "OPCI\u00d3N", g_6 / 2, 201, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "HELP" : b_12 == 1 ? "AIDE" : "AYUDA", g_6 / 2, 225, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "EXIT" : b_12 == 1 ? "QUITTER" : "SALIR", g_6 / 2, 250, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.drawString(b_12 == 0 ? "MORE GAMES" : b_12 == 1 ? "PLUS DES JEUX" : "M\u00c1S JUEGOS", g_6 / 2, 144, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ITEM SHOP" : b_12 == 1 ? "BOUTIQUE" : "TIENDA", g_6 / 2, 170, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ARCHIVE" : b_12 == 1 ? "ARCHIVE" : "ARCHIVO", g_6 / 2, 194, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "OPTIONS" : b_12 == 1 ? "OPTIONS" : "OPCI\u00d3N", g_6 / 2, 220, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "HELP" : b_12 == 1 ? "AIDE" : "AYUDA", g_6 / 2, 244, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "EXIT" : b_12 == 1 ? "QUITTER" : "SALIR", g_6 / 2, 270, Graphics.HCENTER | Graphics.TOP);
        }

        /* Handle popup */
        if (B_4) {
            /* Background */
            g.setColor(0);
            // The band covers rows 63..142. The two 3-px white lines at 63 and 140 sit inside its
            // top and bottom edges.
            g.fillRect(0, 63, g_6, 63 + 17);
            /* Lines */
            g.setColor(0xffffff);
            g.fillRect(0, 63, g_6, 3);
            g.fillRect(0, 63 + 77, g_6, 3);
            g.drawImage(aY[1], g_6 / 2, 73, Graphics.HCENTER | Graphics.TOP);
            if (C_4) {
                // Each button joins two 33-px slices of aY[4]. Columns 0..32 fill its left half,
                // and the second draw shifts the image so columns 167..199 fill the right half.
                // C_4 puts the button at x 54, otherwise at x 134.
                g.setClip(54, 103, 33, aY[4].getHeight());
                a(aY[4], 54, 103);
                g.setClip(87, 103, 33, aY[4].getHeight());
                a(aY[4], 54 - 134, 103);
            } else {
                g.setClip(134, 103, 33, aY[4].getHeight());
                a(aY[4], 134, 103);
                g.setClip(167, 103, 33, aY[4].getHeight());
                a(aY[4], 134 - 134, 103);
            }
            // The clip must be reset before anything else is drawn. It is restored to a fixed
            // 240x306 area, not to g_6 by f_5.
            g.setClip(0, 0, 240, 306);
            /* Text */
            g.drawImage(aY[2], 54 + 12, 108, 0);
            g.drawImage(aY[3], 148, 108, 0);
        }
    }

    /**
     * The seven bands are 14+14+40+104+40+14+14 = 240 px wide and symmetric about x 120. type is
     * not read.
     */
    private void d(int type, int y) {
        // Draw pillars
        g.setColor(85, 85, 85);
        g.fillRect(0, y, 14, 90);
        g.fillRect(226, y, 14, 90);
        g.setColor(60, 60, 60);
        g.fillRect(0 + 14, y, 14, 90);
        g.fillRect(212, y, 14, 90);
        g.setColor(38, 38, 38);
        g.fillRect(0 + 14*2, y, 40, 90);
        g.fillRect(172, y, 40, 90);
        g.setColor(0);
        g.fillRect(0 + 14*2 + 40, y, 104, 90);
    }

    private void a(Image image, int y) {
        int lastIndex = a_15.length - 1;
        // Update x positions of flags
        for (int i = 0; i < a_15.length; i++) {
            // Every flag moves 10 px per call and is drawn twice, at y+66 and mirrored at 228-y.
            a_15[i] += 10;

            a(image, a_15[i], y+66);
            a(image, a_15[i], 228-y);
        }
        // If last index is out of bounds
        if (a_15[lastIndex] >= g_6) {
            // Shift all items up
            for (int i = a_15.length - 1; i > 0; i--) {
                a_15[i] = a_15[i - 1];
            }
            // Update x position of first index
            a_15[0] = a_15[0] - image.getWidth() - 12;
        }
    }

    private void o(int trackNumber) {
        int y;
        switch (trackNumber) {

        case 1:
            y = 20;
            break;
        case 2:
            y = 40;
            break;
        case 3:
            y = 64;
            break;
        case 4:
            y = -27;
            break;
        case 5:
            y = -57;
            break;
        default:
            y = 0;
            break;
        }
        q(y);
        a(j_5[0], y);
    }

    private void p(int trackNumber) {
        int y;
        switch (trackNumber) {
        case 0:
            y = -57;
            break;
        case 1:
            y = -35;
            break;
        case 2:
            y = -15;
            break;
        case 3:
            y = 0;
            break;
        case 4:
            y = 12;
            break;
        case 5:
            y = 20;
            break;
        default:
            y = 0;
            break;
        }
        q(y);
    }

    /**
     * Two 90-px pillar blocks span y-90 to y+90 near the top, mirrored by two spanning f_5-90-y to
     * f_5-y+90 near the bottom. A larger y brings the two groups closer together.
     */
    private void q(int y) {
        d(0, y-90);
        d(0, y+0);
        d(0, f_5-90-y);
        d(0, f_5-y);
    }

    private void r(int index) {
        // Clear out previous layers
        S();

        if (index < 6) {
            // Draw background band
            a(h_7[index % 2], 0, 90);
            a(h_7[2], 100, 260 - 22);
            // Draw track
            o(0);
            return;
        }
        if (index < 9) {
            // Draw background band
            a(h_7[index % 2], 0, 90);
            // Indices 6, 7 and 8 move h_7[2] right to x 150, 200 and 250.
            a(h_7[2], 100 + 50 * (index - 5), 260 - 22);
            // Draw track
            o(0);
            return;
        }
        if (index < 15) {
            a(h_7[index % 2], 0, 90);
            a(h_7[2], 100, 260 - 22);

            // Indices 9 and 10 set the track offset to 20 and 40, and 11 to 14 hold it at 64.
            switch (index) {
            case 9:
                o(0 + 1);
                return;
            case 10:
                o(0 + 2);
                return;
            case 11:
            case 12:
            case 13:
            case 14:
                o(0 + 3);
                break;
            default:
                break;
            }
            return;
        }
        R();
        switch (index) {
        // Anchor 17 is HCENTER | TOP (1 | 16), so each image's top edge is centred on the given x.
        // Index 79 shows only e_9[1]. Every other index from 15 up adds e_9[0] below it.
        case 79:
            a(e_9[1], g_6 / 2, 69, 17);
            break;
        case 80:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 81:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 82:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 83:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        default:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        }

        a(d_10[0], 120, 200, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Draws a downward arrowhead centred on x 188. Its rows are 11, 9, 7, 5, 3 and 1 px wide, with
     * the tip at (188,197).
     */
    private void b(int red, int green, int blue) {
        g.setColor(red, green, blue);

        g.fillRect(183, 191, 11, 2);
        g.fillRect(184, 193, 9, 1);
        g.fillRect(185, 194, 7, 1);
        g.fillRect(186, 195, 5, 1);
        g.fillRect(187, 196, 3, 1);
        g.fillRect(188, 197, 1, 1);
    }


}
