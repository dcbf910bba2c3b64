import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {
	private Font a;
	private int b = 0;
	private int d = 0;
	public Graphics g;
	private Random a_4;
	public byte time_out_film_flag = 0;
	private short[][][] c_4;
	private short[] a_13;
	private byte[][] e_2;
	public final String[] LANG_RES;
	private byte[] f;
	private byte a_14;
	private int[] a_15;
	private byte[][] f_2;
	private int[] c_7;
	private int[] d_4;
	private boolean[] a_17;
	private int[] e_3;
	private int[][] b_10;
	private int[] g_5;
	private byte b_12;
	private int i_2;
	private int k;
	private int l;
	private int m;
	private boolean c_10;
	private boolean d_6;
	private int n;
	private int o;
	private byte c_11;
	private byte g_7;
	private byte h_5;
	private byte i_3;
	private byte j_3;
	private int p;
	private int q;
	private int r;
	private int s;
	private int t;
	private int u;
	private int v;
	private int w;
	private int x;
	private int y;
	private int M;
	private int O;
	private byte k_2;
	private boolean g_8;
	private int R;
	private byte l_2;
	private boolean h_6;
	private int Z;
	private int ab;
	private byte m_2;
	private boolean j_4;
	private byte q_2;
	private byte r_2;
	private byte s_2;
	private byte t_2;
	private int af;
	private boolean l_3;
	private int ah;
	private int ai;
	private byte u_2;
	private boolean m_3;
	private boolean n_3;
	private int aj;
	private boolean p_3;
	private boolean q_3;
	private boolean u_3;
	private boolean v_3;
	private byte w_2;
	private int ak;
	private byte A_2;
	private boolean x_3;
	private boolean y_3;
	private int al;
	private int an;
	private int ap;
	private int aq;
	private int ar;
	private boolean z_3;
	private int as;
	private byte F_2;
	private byte G_2;
	private byte H_2;
	private byte J_2;
	private int at;
	// game resources
	private Image[] c_13;
	private Image[] k_4;
	private Image[] aq_2;
	private Image[] ay_2;
	private Image[] aB;
	private Image[] aF;
	private Image[] aJ;
	private Image[] aK;
	private Image[] aL;
	private Image[] aM;
	private Image[] aN;
	private Image[] aS;
	private Image[] aT;
	private Image[] aU;
	private Image g_10;
	private Image h_8;
	private Image i_6;
	private Image k_5;
	private Image o_5;
	private Image p_5;
	private Image q_5;
	private Image t_5;
	public int tuto2;
	private Image[] aZ;
	private Image[] ba;
	private Image[] bc;
	private Image[] bh;
	private Image[] bm;
	private Image[] bo;
	private Image[] br;
	private Image[] bs;
	private Image[] bt;
	private Image[] bu;

	private void n() {
		this.time_out_film_flag = 0;
		this.at = 0;
		this.q_2 = 2;
		this.d((byte) -1);
		this.l();
		this.g();
		// A -1 in d_4 marks an empty slot. A d_4[0] value outside 0..2 leaves u_2 as it was.
		if (this.d_4[0] != -1) {
			switch (this.d_4[0]) {
			case 0:
				this.u_2 = 5;
				break;
			case 1:
				this.u_2 = 10;
				break;
			case 2:
				this.u_2 = 10;
				break;
			}
		} else {
			this.u_2 = 0;
		}
		// k_2 is 10 unless d_4[1] is 3. l_2 and g_8 keep their old values for slot values that no
		// case handles.
		if (this.d_4[1] == -1) {
			this.l_2 = 5;
			this.g_8 = false;
			this.k_2 = 10;
		} else {

			this.k_2 = 10;
			switch (this.d_4[1]) {
			case 1:
				this.l_2 = 10;
				break;
			case 3:
				this.g_8 = true;
				this.k_2 = 20;
				break;
			}
		}
		this.u_3 = false;
		this.v_3 = false;
		this.n_3 = false;
		this.j_4 = false;
		this.y = 0;
		this.m_3 = false;
		this.R = 0;
		this.h_6 = false;
		this.m_2 = 0;
		this.O = -1;
		this.l_3 = false;
		// Z is kept across this reset while j_3 is 5.
		if (this.j_3 != 5)
			this.Z = 0;
		this.ab = 0;
		for (int i = 0; i < this.b_10.length; i++)
			for (int j = 0; j < 3; j++)
				this.b_10[i][j] = -1;
		this.F_2 = 0;
		for (int i = 0; i < this.g_5.length; i++)
			this.g_5[i] = -1;
		this.G_2 = 0;
		this.H_2 = 0;
		this.J_2 = 0;
		for (int i = 0; i < this.f.length; i++)
			this.f[i] = 0;
		this.s_2 = -1;
		this.a_14 = 1;
		if (this.e_2()) {
			if (this.n == 28 || this.n == 29) {
				this.c_10 = false;
				this.d_6 = true;
			} else {
				this.c_10 = true;
				this.d_6 = false;
			}
			this.d_6 = true;
		} else {
			this.c_10 = true;
			this.d_6 = true;
		}
		this.p_3 = false;
	}

	// Sets only the flag at the given index.
	private static void a(boolean[] selected, int idx) {
		for (int i = 0; i < selected.length; i++) {
			if (idx == i) {
				selected[i] = true;
			} else {
				selected[i] = false;
			}
		}
	}

	private void o() {
		this.t = 0;
		this.s = 0;
		this.p_3 = false;
		this.af = 0;
		this.t_2 = 0;
		this.r_2 = 0;
		for (int i = 0; i < this.c_7.length; i++)
			this.c_7[i] = -1;
		if (this.e_2()) {
			this.o = this.n;
		} else if (this.f_2()) {
			// ak indexes the 16 rows of atf below, so a_4() and w_2 must keep (a_4() << 2) + w_2
			// within 0..15.
			this.ak = (this.a_4() << 2) + this.w_2;
			for (int i = 0; i < this.e_3.length; i++)
				this.e_3[i] = -1;
			int ww = 0;
			byte levels[] = { 2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14 };

			// collect the levels whose rating lies in the range of the current bucket
			for (int ai = 0; ai < levels.length; ai++) {
				byte[][] atf = { { 0, 3 }, { 0, 4 }, { 0, 4 }, { 0, 6 }, { 0, 6 }, { 0, 8 }, { 0, 8 }, { 3, 10 },
						{ 3, 10 }, { 5, 12 }, { 5, 12 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }
				};

				// Each atf row is an inclusive {low, high} rating range. Matching indices go into
				// e_3 in order, and collection stops once e_3 is full.
				if (levels[ai] < atf[this.ak][0] || levels[ai] > atf[this.ak][1]) {
					continue;
				}
				this.e_3[ww] = ai;
				ww++;
				if (ww >= this.e_3.length)
					break;
			}

			// pick a random candidate, at most 101 tries
			for (int i = 0; i <= 100; i++) {
				int b = this.c_4(ww);
				if (this.e_3[b] != -1 && this.a(this.q_2, b)) {
					this.o = b;
					int s = 0;
					for (int i1 = 0; i1 < this.G_2; i1++) {
						if (this.g_5[i1] == b) {
							s++;
							break;
						}
					}
					if (s == 0) {
						this.g_5[this.G_2] = b;
						this.G_2++;
					}
					break;
				}
			}
		}
		// u_2 is 0, 5 or 10 after n(), so this byte holds 30, 35 or 40.
		this.f_2[7][0] = (byte) (30 + this.u_2);
		byte bonus = this.f_2[7][0];
		int apx1;
		// round to the nearest ten
		if ((bonus % 10) >= 5) {
			apx1 = (bonus / 10);
			apx1++;
		} else {
			apx1 = (bonus / 10);
		}
		this.r = apx1 - 1;
		this.p();
	}

	private void p() {
		// a_13 must be at least as long as a_15.
		for (int i = 0; i < this.a_15.length; i++) {
			this.a_15[i] = this.a_13[i];
		}
	}

	private void q() {
		for (int i = 0; i < this.a_17.length; i++)
			this.a_17[i] = false;
	}

	private void r() {
		// Writing -1 marks slot aj of d_4 as empty, which n() then treats as no selection.
		this.d_4[this.aj] = -1;
	}

	private void s() {
		this.tuto2 = 0;
		this.as = 0;
		this.z_3 = false;
		// n() sets O to -1 and picks l_2 from d_4[1]. The assignments that follow must come after
		// it so that O = 0 and l_2 = 20 take effect.
		this.n();
		this.O = 0;
		this.m();
		this.l_2 = 20;
		this.a((byte) 0);
	}

	private void a(byte p) {
		// The state being left is read from j_3 before j_3 is overwritten. Its images are handed
		// to a(Image[]) first, so the new state's loads come afterwards.
		switch (this.j_3) {
		case 0:
			this.a(this.aF);
			break;
		case 4:
			this.bm();
			this.a(this.aS);
			this.bo();
			break;
		case 6:
			this.a(this.bu);
			this.g_10 = null;
			this.h_8 = null;
			this.i_6 = null;
			this.o_5 = null;
			break;
		}
		this.j_3 = p;
		switch (p) {
		case 1:
			this.ai = 0;
			this.ah = 0;
			// d_4[1] of 0 shifts ai to -20, and 2 shifts it to -40. Any other value leaves ai at
			// 0.
			if (this.d_4[1] != -1) {
				switch (this.d_4[1]) {
				case 0:
					this.ai = -20;
					break;
				case 2:
					this.ai = -40;
					break;
				}
			}
			this.M();
			this.at = 0;
			break;
		case 4:
			this.ar();
			this.aZ();
			this.bh();
			break;
		case 5:
			this.a(this.aT);
			this.a(this.aJ);
			this.a(this.aK);
			this.a(this.aL);
			this.a(this.c_13);
			this.ba();
			this.q_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_TaskTime2.png");
			this.p_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_freeTime.png");

			break;
		case 6:
			this.u();
			this.v();
			this.ba();
			this.aM = this.a(this.aM, 6);
			this.aN = this.a(this.aN, 10);
			this.a(this.LANG_RES[this.b_12] + "rs0/rs0", this.aM);
			this.a("rs1", this.aN);
			// Slots 0..3 end up pointing at the images in slots 6, 7, 4 and 5. Each of those
			// images is then referenced twice.
			this.aN[0] = null;
			this.aN[1] = null;
			this.aN[2] = null;
			this.aN[3] = null;
			this.aN[0] = this.aN[6];
			this.aN[1] = this.aN[7];
			this.aN[2] = this.aN[4];
			this.aN[3] = this.aN[5];
			this.aU();
			// Exceptions are swallowed. A failed load leaves that field and every later one
			// unchanged; after leaving state 6 they are null.
			try {
				this.g_10 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_taskScore.png");
				this.h_8 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_goal_score_str_0.png");
				this.i_6 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_lastScore.png");
				this.o_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_upresult.png");
				this.k_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_SumScore.png");
			} catch (Exception e) {
			}
			break;
		case 7:
			this.w();
			this.x();
			this.ba();
			this.aU();
			this.br();
			this.o_5 = a("/" + this.LANG_RES[this.b_12] + "img_upresult.png");
			break;
		case 0:
			// While c_11 is 18, k(0, 1000) is not called.
			if (this.c_11 != 18)
				this.k(0, 1000);
			this.at = 0;
			if (this.g_7 == 1 && this.q_3 == false) {
				this.a(95, 0, 0);
				this.aL();
			}
			this.aF = null;
			this.aF = this.a(this.aF, 2);
			this.a(this.aF, this.LANG_RES[this.b_12] + "ready_");
			break;
		case 3:
			this.SoundStop();
			break;
		case 2:
			this.SoundStop();
			break;
		}
	}

	private void b(byte p) {
		// i_3 keeps the previous h_5. The old screen's images are handed over before the new
		// screen loads its own.
		this.i_3 = this.h_5;
		this.h_5 = p;
		switch (this.i_3) {
		case 3:
			this.a(this.k_4);
			break;
		case 1:
			this.a(this.aq_2);
			break;
		case 4:
			this.a(this.bc);
			this.a(this.ay_2);
			break;
		case 5:
			this.a(this.aS);
			break;
		case 6:
			this.a(this.bs);
			break;
		case 10:
			this.a(this.aB);
			break;
		}
		switch (p) {
		case 1:
			this.an();
			break;
		case 3:
			this.aq();
			this.al = 0;
			this.x_3 = false;
			this.y_3 = false;
			this.i_2 = -1;
			// A_2 = 5 * w_2 + 3. A w_2 outside 0..3 leaves A_2 unchanged.
			switch (this.w_2) {
			case 0:
				this.A_2 = 3;
				break;
			case 1:
				this.A_2 = 8;
				break;
			case 2:
				this.A_2 = 13;
				break;
			case 3:
				this.A_2 = 18;
				break;
			}
			break;
		case 5:
			this.aZ();
			this.t_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_top_title_str_1.png");
			break;
		case 0:
			this.i_2 = -1;
			break;
		case 4:
			this.ap();
			this.ay_2 = this.a(this.ay_2, 1);
			this.ay_2[0] = this.a("/" + this.LANG_RES[this.b_12] + "img_depending_tltle_0.png");
			break;
		case 6:
			this.bt = this.a(this.bt, 2);
			try {
				this.bt[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "win_tournament.png");
				this.bt[1] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_open_skill.png");
			} catch (Exception e) {
			}
			break;
		}
	}

}
