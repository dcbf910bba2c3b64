import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {

	private Font a;
	private int b = 0;// 文字滚动指针.
	private int c = 0;// 文字滚动指针.
	private int d = 0;// 文字滚动指针.
	public Graphics g;
	private Random a_4;
	private Font c_2;
	private short[][] a_10;
	private byte[][] a_11;
	private byte[][] d_2;
	private byte[] e;
	private byte[] f;
	private byte[] h;
	private int[] c_7;
	private byte[] i;
	private byte b_12;// 语言指针
	private int f_5;// 屏幕高.
	private int g_6;// 屏幕宽.
	private int h_4;
	private int i_2;
	private int o;
	private byte c_11;
	private byte g_7;
	private byte j_3;
	private int q;
	private int r;
	private int t;
	private int z;
	private byte k_2;
	private int X;
	private int Y;
	private int Z;
	private int aa;
	private int ab;
	private int ac;
	private int ae;
	private byte o_2;
	private boolean p_3;
	private boolean q_3;
	private byte x_2;
	private int as;
	private byte E_2;
	private int at;
	private String[] e_8;
	private Image d_9;
	private Image[] l_4;
	private Image[] m_4;
	private Image[] n_4;
	private Image[] p_4;
	private Image[] ak_2;
	private Image[] al_2;
	private Image[] an_2;
	private Image[] ao_2;
	private Image[] ap_2;
	private Image[] av_2;
	private Image[] aC;
	private Image[] aD;
	private Image[] aE;
	private Image[] aQ;
	private Image w_5;
	public boolean hidenoty;
	private final byte[] o_6;

	private void X() {
		// Time left is 90 minus at, floored at 0. For example, at = 85 gives 5, which falls in the
		// 1..10 window that draws the red warning strip below.
		int barLeft = 90 - at;
		if (barLeft < 0) {
			barLeft = 0;
		}
		if (o_2 != 7 && o_2 != 8) {
			int tw = ak_2[1].getWidth();
			int tx = g_6 / tw + 1;
			for (int i = 0; i < tx; i++) {
				a(ak_2[1], tw * i, f_5 - ak_2[1].getHeight());
			}
			// level bars, at most 10
			int[] barY = { 280, 280, 280, 280, 280, 280, 280, 277, 275, 270 };
			int[] barFrame = { 8, 8, 7, 6, 5, 4, 3, 2, 1, 0 };
			byte bars;
			// Capped at 10 because barY and barFrame have only ten entries; a larger k_2 would
			// index past them.
			if (k_2 > 10) {
				bars = 10;
			} else {
				bars = k_2;
			}
			g.setColor(0);
			for (int i = 0; i < 10; i++) {
				if (bars > i) {
					// Bar i goes at x = 142 + 9i, raised 30 from its table y. For example, i = 9
					// gives (223, 240) with frame 0.
					a(al_2[barFrame[i]], 142 + i * 9, barY[i] - 30);
				}
			}
			if (k_2 <= 4) {
				// At low levels, h_4 parity moves the icon one pixel back and forth, so it jitters
				// every other tick.
				if (h_4 % 2 == 0) {
					a(d_9, 187, 242);
				} else {
					a(d_9, 186, 242);
				}
			}
			// With g_7 == 2 only the background row and bars are drawn; the timer and counters are
			// skipped.
			if (g_7 == 2) {
				return;
			}
			if (c_11 == 18) {
				a(ao_2, 0, 11, 245, 2, 1);
				a(an_2[10], 65, 265);
			} else {
				if (j_3 != 0) {
					if (barLeft <= 10 && barLeft > 0) {
						g.setColor(0xff0000);
						g.fillRect(0, 220, 240, 12);
						a(av_2[1], 120, 220, 17);
					}
					a(ao_2, barLeft, 11, 245, 2, 1);
					a(an_2[10], 65, 265);
				} else {
					a(ao_2, 90, 11, 245, 2, 1);
					a(an_2[10], 65, 265);
				}
			}
			if (j_3 == 1) {
				if (c_11 == 18 || g_7 == 2) {
					a(an_2, 0, 85, 265, 2, 0x0);
				} else {
					// The counter steps 0, 5, ..., 55 and then wraps to 0, so 59 - b runs from 59
					// down to 4 and always fits the two digits drawn. hidenoty freezes the counter
					// but the value is still drawn.
					if (b < 54) {
						if (hidenoty == false) {
							b += 5;
						}
					} else {
						b = 0;
					}
					a(an_2, 59 - b, 85, 265, 2, 0x0);
				}
			} else {
				a(an_2, 0, 85, 265, 2, 0);
			}
			return;
		}
		// Only the modes where o_2 is 7 or 8 reach this layout.
		d(0, 0);
		d(0, f_5 - 90);
		if (!d_2() && j_3 != 3) {
			a(ak_2[0], 13, 9);
		} else {
			a(w_5, 3, 14);
			aQ();
			g.setFont(c_2);
			g.setColor(0xf8f8ff);
			g.drawString(e_8[o_6[o]], 59, 14, 0);
		}
		if (d_2() || j_3 == 3) {
			// A cell value of -6 leaves that column blank, frame included.
			for (int col = 0; col < a_11[o].length; col++) {
				if (a_11[o][col] != -6) {

					a(ak_2[2], 9 + col * 27, 32);
					a(ap_2, a_11[o][col], 17 + col * 27, 37, 1, 2);
				}
			}
		}
		// -1 marks an empty digit slot
		for (int idx = 0; idx < c_7.length; idx++) {
			// Only filled slots get a frame, but each slot keeps its fixed 17 px position.
			if(c_7[idx]!=-1){
			a(ak_2[2], 9 + idx * 17, 257);
			a(ap_2, c_7[idx], 17 + idx * 17, 262, 1, 2);
			}
		}
		if (p_3) {
			a(ak_2[8], 120, 250);
		} else {
			// as values 13 to 15 always show 3 instead of r.
			if (as == 13 || as == 14 || as == 15) {
				a(ao_2, 3, 154, 241, 1, 1);
			} else {
				a(ao_2, r, 154, 241, 1, 1);
			}
			a(an_2[10], 177, 250);
			if (t == 0) {
				a(an_2, 0, 202, 250, 2, 0x0);
			} else {
				if (r == 0) {
					// The value only animates while q is 3..10 and r is 0. Each drawn frame lowers
					// q by one, so the animation stops once q reaches 2.
					if (q <= 10 && q > 2) {
						if (c < 54) {
							if (hidenoty == false) {
								c += 5;
							}
						} else {
							c = 0;
						}
						a(an_2, 59 - c, 202, 250, 2, 0x0);
						q--;
						if (q < 0) {
							q = 0;
						}
					} else {
						a(an_2, 0, 202, 250, 2, 0x0);
					}
				} else {
					if (o_2 == 8) {
						a(an_2, 0, 202, 250, 2, 0x0);
					} else if (j_3 == 3 || j_3 == 2) {
						a(an_2, 0, 202, 250, 2, 0x0);
					} else {
						if (d < 54) {
							if (hidenoty == false) {
								d += 5;
							}
						} else {
							d = 0;
						}
						a(an_2, 59 - d, 202, 250, 2, 0x0);
					}
				}
			}
		}
		a(ak_2[7], 0);
		// This overlay is suppressed whenever the z == 8 screen is drawn instead.
		if (o_2 == 8 && !p_3 && z != 8) {
			a(p_4[4], 42, 60);
		}
		if (z == 8) {
			ae();
		}
	}

	private void Y() {
		// Modes 7 and 8 and c_11 == 18 draw no top bar at all.
		if (o_2 == 7 || o_2 == 8 || c_11 == 18) {
			return;
		}
		if (g_7 == 1) {
			if (q_3) {
				c(1, 2, Z);
			} else {
				if (j_3 != 3) {
					if (j_3 == 2 || j_3 == 6) {
						c(2, 3, Z);
					} else {
						c(2, 3, Z);
					}
				} else {
					c(2, 3, Z);
				}
			}
			g.setColor(0x000000);
			// Six black lines with two white ones inside make an outlined slash between the two
			// numbers.
			g.drawLine(102, 15, 107, 4);
			g.drawLine(103, 15 + 1, 107 + 1, 4 - 1);
			g.drawLine(104, 15 + 1, 107 + 2, 4 - 1);
			g.drawLine(105, 15 + 1, 107 + 3, 4 - 1);
			g.drawLine(106, 15 + 1, 107 + 4, 4 - 1);
			g.drawLine(107, 15, 107 + 5, 4);
			g.setColor(0xffffff);
			g.drawLine(104, 15, 107 + 2, 4);
			g.drawLine(105, 15, 107 + 3, 4);
			// The looked-up value is doubled before drawing as three digits, so it must stay below
			// 500 to fit.
			a(aE, a_10[a_4()][x_2] << 1, 110, 2, 3, 3);
			return;
		}
		if (g_7 == 2) {
			a(aD[0], 4, 3);
			return;
		}
		c(144, 3, Z);
		int y = 0;
		// When k_2() holds, the number moves up 40 px, giving y = 49 instead of 89.
		if (k_2()) {
			y = -40;
		}
		if (g_7 == 0) {
			a(aC[1], 0, 2);
			a(aE, X, 94 + y - 5, 3, 4, 3);
		}
	}

	private void c(int l, int y, int index) {
		// The label comes first, with a four-digit value 60 px to its right at 7 px spacing.
		a(aC[0], l, y);
		a(aE, index, l + 60, y, 4, 3);
	}

	// draws the value as n digits, spaced according to order
	private void a(Image image[], int index, int x, int y, int n, int order) {
		// An order outside 0..5 leaves skip at 0, so every digit lands on the same spot.
		int skip = 0;
		switch (order) {
		case 0:
			skip = 15;
			break;
		case 1:
			skip = 35;
			break;
		case 2:
			skip = 14;
			break;
		case 3:
			skip = 8;
			break;
		case 4:
			skip = 7;
			break;
		case 5:
			skip = 5;
			break;
		}
		int offset = 0;
		int i = index;
		int DIV = 1;
		int len = n;
		int[] result = new int[len];

		// DIV starts at 10^(n-1). For example, n = 3 and index 245 give DIV = 100 and digits 2, 4,
		// 5.
		for (int u = 0; u < len - 1; u++) {
			DIV *= 10;
		}

		// If the value has more than n digits, the first quotient exceeds 9 and indexes past the
		// digit images. A negative value gives negative indexes.
		for (int u = 0; u < len; u++) {
			int k = i / DIV;
			int w = i % DIV;
			DIV = DIV / 10;
			i = w;
			result[u] = k;
		}

		int[] temp = result;
		for (int j = 0; j < n; j++) {
			if (j != 0) {
				offset += skip;
			}
			a(image[temp[j]], x + offset, y);
		}
	}

	private void Z() {
		int tw = m_4[0].getWidth();
		int th = m_4[0].getHeight();
		// Ceiling division, so a partial tile covers the edge. For example, width 240 with 50 px
		// tiles gives 5 columns.
		int tx = g_6 % tw != 0 ? g_6 / tw + 1 : g_6 / tw;
		int ty = f_5 % th != 0 ? f_5 / th + 1 : f_5 / th;
		for (int i = 0; i < ty; i++) {
			for (int j = 0; j < tx; j++) {
				a(m_4[0], j * tw, i * th);
			}
		}
	}

	private void e(int x, int y) {
		// The black fills go first so the frame images are drawn over them. The y argument is not
		// used.
		g.setColor(0x000000);
		g.fillRect(x + 5 + l_4[0].getWidth(), l_4[1].getHeight() + 25,
				137, l_4[2].getHeight() + 55);
		g.fillRect(x + n_4[0].getWidth() + n_4[1].getWidth(), f_5 - l_4[3].getHeight(),
				g_6 - (n_4[0].getWidth() + n_4[1].getWidth()), l_4[3].getHeight());

		a(l_4[0], x + 5, f_5 - l_4[0].getHeight());
		a(l_4[1], x + 5 + l_4[0].getWidth(), 25);
		a(l_4[2], x + g_6 - l_4[2].getWidth(), l_4[1].getHeight() + 25);
		a(l_4[3], x + 5 + l_4[0].getWidth(), f_5 - l_4[3].getHeight());
	}

	private void aa() {
		a(n_4[0], 0, f_5 - n_4[0].getHeight());
	}

	private void ab() {
		a(n_4[1], n_4[0].getWidth(), f_5 - n_4[1].getHeight());
	}

	private void ac() {
		Z();
		aa();
		ab();
		e(0, 0);
	}

	private void d(int x, int w, int unused) {
		// E_2 picks one of eight rows, 0..7. Any other value draws nothing here and in the sibling
		// helpers.
		switch (E_2) {
		case 0:
			g.fillRect(x + 104, 63, w + 45, 3);
			return;
		case 1:
			g.fillRect(x + 104, 92, w + 45, 3);
			return;
		case 2:
			g.fillRect(x + 104, 113, w + 45, 3);
			return;
		case 3:
			g.fillRect(x + 104, 142, w + 45, 3);
			return;
		case 4:
			g.fillRect(x + 104, 163, w + 45, 3);
			return;
		case 5:
			g.fillRect(x + 104, 192, w + 45, 3);
			return;
		case 6:
			g.fillRect(x + 104, 213, w + 45, 3);
			return;
		case 7:
			g.fillRect(x + 104, 242, w + 45, 3);
			return;
		}
	}

	private void a(int shift, int dx, boolean won, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 149, 63, shift, i_2);
			if (won) {
				b(dx + 149, 63, shift, i_2);
			}
			return;
		case 1:
			a(dx + 149, 92, shift, i_2);
			if (won) {
				b(dx + 149, 92, shift, i_2);
			}
			return;
		case 2:
			a(dx + 149, 113, shift, i_2);
			if (won) {
				b(dx + 149, 113, shift, i_2);
			}
			return;
		case 3:
			a(dx + 149, 142, shift, i_2);
			if (won) {
				b(dx + 149, 142, shift, i_2);
			}
			return;
		case 4:
			a(dx + 149, 163, shift, i_2);
			if (won) {
				b(dx + 149, 163, shift, i_2);
			}
			return;
		case 5:
			a(dx + 149, 192, shift, i_2);
			if (won) {
				b(dx + 149, 192, shift, i_2);
			}
			return;
		case 6:
			a(dx + 149, 213, shift, i_2);
			if (won) {
				b(dx + 149, 213, shift, i_2);
			}
			return;
		case 7:
			a(dx + 149, 242, shift, i_2);
			if (won) {
				b(dx + 149, 242, shift, i_2);
			}
			return;
		}
	}

	private void f(int x, int unused) {
		switch (E_2) {
		case 0:
			g.fillRect(x + 146, 63, 3, 15);
			return;
		case 1:
			g.fillRect(x + 146, 75, 3, 20);
			return;
		case 2:
			g.fillRect(x + 146, 113, 3, 15);
			return;
		case 3:
			g.fillRect(x + 146, 125, 3, 20);
			return;
		case 4:
			g.fillRect(x + 146, 163, 3, 15);
			return;
		case 5:
			g.fillRect(x + 146, 175, 3, 20);
			return;
		case 6:
			g.fillRect(x + 146, 213, 3, 15);
			return;
		case 7:
			g.fillRect(x + 146, 225, 3, 20);
			return;
		}
	}

	private void e(int x, int w, int unused) {
		// Rows pair up at this stage: 0/1, 2/3, 4/5 and 6/7 each share one line.
		switch (E_2) {
		case 0:
		case 1:
			g.fillRect(x + 149, 75, w + 25, 3);
			return;
		case 2:
		case 3:
			g.fillRect(x + 149, 125, w + 25, 3);
			return;
		case 4:
		case 5:
			g.fillRect(x + 149, 175, w + 25, 3);
			return;
		case 6:
		case 7:
			g.fillRect(x + 149, 225, w + 25, 3);
			return;
		}
	}

	private void b(int shift, int dx, boolean won, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 174, 75, shift, i_2);
			if (won) {
				b(dx + 174, 75, shift, i_2);
			}
			return;
		case 1:
			a(dx + 174, 75, shift, i_2);
			if (won) {
				b(dx + 174, 75, shift, i_2);
			}
			return;
		case 2:
			a(dx + 174, 125, shift, i_2);
			if (won) {
				b(dx + 174, 125, shift, i_2);
			}
			return;
		case 3:
			a(dx + 174, 125, shift, i_2);
			if (won) {
				b(dx + 174, 125, shift, i_2);
			}
			return;
		case 4:
			a(dx + 174, 175, shift, i_2);
			if (won) {
				b(dx + 174, 175, shift, i_2);
			}
			return;
		case 5:
			a(dx + 174, 175, shift, i_2);
			if (won) {
				b(dx + 174, 175, shift, i_2);
			}
			return;
		case 6:
			a(dx + 174, 225, shift, i_2);
			if (won) {
				b(dx + 174, 225, shift, i_2);
			}
			return;
		case 7:
			a(dx + 174, 225, shift, i_2);
			if (won) {
				b(dx + 174, 225, shift, i_2);
			}
			return;
		}
	}

	private void f(int x, int len, int unused) {
		switch (E_2) {
		case 0:
			if (len == 0) {
				g.fillRect(x + 174, 75, 3, 3);
			} else {
				g.fillRect(x + 174, 75, 3, 29);
			}
			return;
		case 1:
			if (len == 0) {
				g.fillRect(x + 174, 75, 3, 3);
			} else {
				g.fillRect(x + 174, 75, 3, 29);
			}
			return;
		case 2:
			if (len == 0) {
				g.fillRect(x + 174, 125, 3, 3);
			} else {
				g.fillRect(x + 174, 101, 3, 27);
			}
			return;
		case 3:
			if (len == 0) {
				g.fillRect(x + 174, 125, 3, 3);
			} else {
				g.fillRect(x + 174, 101, 3, 27);
			}
			return;
		case 4:
			if (len == 0) {
				g.fillRect(x + 174, 175, 3, 3);
			} else {
				g.fillRect(x + 174, 175, 3, 32);
			}
			return;
		case 5:
			if (len == 0) {
				g.fillRect(x + 174, 175, 3, 3);
			} else {
				g.fillRect(x + 174, 175, 3, 32);
			}
			return;
		case 6:
			if (len == 0) {
				g.fillRect(x + 174, 225, 3, 3);
			} else {
				g.fillRect(x + 174, 204, 3, 24);
			}
			return;
		case 7:
			if (len == 0) {
				g.fillRect(x + 174, 225, 3, 3);
			} else {
				g.fillRect(x + 174, 204, 3, 24);
			}
			return;
		}
	}

	private void g(int x, int w, int unused) {
		// Here the rows merge into two groups, 0..3 at y 101 and 4..7 at y 204.
		switch (E_2) {
		case 0:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 1:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 2:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 3:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 4:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 5:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 6:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 7:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		}
	}

	private void h(int shift, int dx, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 195, 101, shift, i_2);
			return;
		case 1:
			a(dx + 195, 101, shift, i_2);
			return;
		case 2:
			a(dx + 195, 101, shift, i_2);
			return;
		case 3:
			a(dx + 195, 101, shift, i_2);
			return;
		case 4:
			a(dx + 195, 204, shift, i_2);
			return;
		case 5:
			a(dx + 195, 204, shift, i_2);
			return;
		case 6:
			a(dx + 195, 204, shift, i_2);
			return;
		case 7:
			a(dx + 195, 204, shift, i_2);
			return;
		}
	}

	private void g(int x, int unused) {
		switch (E_2) {
		case 0:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 1:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 2:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 3:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 4:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 5:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 6:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 7:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		}
	}

	private void a(int shift, boolean won, int unused) {
		// Every row 0..7 draws at the same final spot; E_2 only gates whether anything is drawn.
		switch (E_2) {
		case 0:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 1:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 2:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 3:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 4:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 5:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 6:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 7:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		}
	}

	// player label with a small arrow that bobs on odd ticks
	private void a(int x, int y, int shift, int tick) {
		// Anchor 17 is HCENTER | TOP. A negative odd tick gives -1 from %, so it never bobs.
		int bob = 0;
		if (tick % 2 == 1) {
			bob = -3;
		}
		g.setColor(0xfe020b);
		g.fillRect(x + shift - 6 - 10, y - 16 - 6, 45, 16);
		g.setFont(c_2);
		g.setColor(0xf8f8ff);
		// b_12 of 0 gives English and 1 gives French; any other value gives Spanish.
		g.drawString((b_12 == 0) ? "You" : ((b_12 == 1) ? "Vous" : "TÚ"), x - 5 + shift - 6 + 10 + 5, y - 17 - 6, 17);

		g.setColor(0xfe020b);
		// Rows of width 12, 10, ..., 2 stack into a downward-pointing triangle.
		g.fillRect(x + shift - 6, y + bob - 6, 12, 1);
		g.fillRect(x + shift - 6 + 1, y + bob - 6 + 1, 10, 1);
		g.fillRect(x + shift - 6 + 2, y + bob - 6 + 2, 8, 1);
		g.fillRect(x + shift - 6 + 3, y + bob - 6 + 3, 6, 1);
		g.fillRect(x + shift - 6 + 4, y + bob - 6 + 4, 4, 1);
		g.fillRect(x + shift - 6 + 5, y + bob - 6 + 5, 2, 1);
	}

	// blinking "won" text, shown on even ticks
	private void b(int x, int y, int shift, int tick) {
		// The text shows on even ticks while the arrow bobs on odd ones, so the two alternate.
		if (tick % 2 == 0) {
			g.setColor(0xfe020b);
			g.setFont(c_2);
			g.drawString((b_12 == 0) ? "You Won" : ((b_12 == 1) ? "vous avez gagné" : "usted ganó"), x + shift - 28, y, 17);
		}
	}
}
