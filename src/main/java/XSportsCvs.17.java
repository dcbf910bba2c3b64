import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable{
	private Font a;
	private short[][] a_10;
	public final String[] LANG_RES;
	private byte[] i;
	private byte b_12, c_11;
	private int u;
	private byte n_2;
	private int am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay;
	private Image d_9;
	private Image[] b_14, f_8, h_7, i_5, j_5;
	private Image e_10;
	private Image[] k_4, l_4, m_4, n_4, o_4, p_4, D_3, E_3, F_3, G_3, H_3, I_3, J_3, K_3, L_2, O_2, P_2, Q_2;
	private Image[] ae_2, ai_2, aj_2, ak_2, ao_2, aq_2, ar_2, as_2, at_2, av_2, aw_2;
	private Image[] az, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aM, aN, aR;
	private Image s_5;
	private Image[] aV;
	private Image v_5, w_5;
	private Image[] be, bs;

	/**
	 * Loads the in-game image set. Each try block stops at the first failed load, and the
	 * exception is swallowed, so every slot after that one in the same block stays unset.
	 */
	private void am()
	{
		int i;
		o_4 = a(o_4, 12);
		try{
			for(i = 0;i < 12;i++)
				o_4[i] = Image.createImage("/img_bg_"+i+".png");
		}catch(Exception e){}
		// The gbg0 frames are loaded only when c_11 is not 18.
		if(c_11 != 18)
			av();
		aM();
		ak_2 = a(ak_2, 9);
		ao_2 = a(ao_2, 10);
		// the .dat files pack several PNGs; each image is cut out by offset and length
		try{
			InputStream is = this.getClass().getResourceAsStream("/gui.dat");
			// The buffer is sized from available(), and the file is read with a single read()
			// call. Each slice below must lie inside the bytes that read actually returns.
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			ak_2[0] = a("/"+LANG_RES[b_12]+"img_game_ui_0.png");
			// Slices sit back to back: 834 + 374 = 1208, the next offset. Resizing one packed
			// image shifts every offset after it, in this file and in the other places that read
			// gui.dat.
			ak_2[1] = Image.createImage(imgbyte, 834, 374);
			ak_2[2] = Image.createImage(imgbyte, 1208, 372);
			ak_2[3] = Image.createImage(imgbyte, 1580, 372);
			ak_2[4] = Image.createImage(imgbyte, 1952, 347);
			ak_2[5] = Image.createImage(imgbyte, 2299, 342);
			ak_2[6] = Image.createImage(imgbyte, 2641, 358);
			ak_2[7] = Image.createImage(imgbyte, 2999, 211);
			// Slots 0 and 8 come from language-specific files. LANG_RES[b_12] picks the folder, so
			// b_12 must be a valid index into LANG_RES.
			ak_2[8] = a("/"+LANG_RES[b_12]+"img_game_ui_8.png");
		}catch(Exception e){}
		aN();
		aR();
		a("bwn", ao_2);
		ar();
		av_2 = a(av_2, 2);
		try{
			av_2[0] = Image.createImage("/"+LANG_RES[b_12]+"timeout_0.png");
			av_2[1] = Image.createImage("/"+LANG_RES[b_12]+"timeover_10sec.png");
		}catch(Exception e){}
		e_10 = a("/"+LANG_RES[b_12]+"img_jump_push.png");
		as();
		b_14 = a(b_14, 1);
		a(b_14, "img_play_key_bg_");
		aC = a(aC, 2);
		a(aC, LANG_RES[b_12] + "img_ui_score_");
		aD = a(aD, 1);
		a(aD, LANG_RES[b_12] + "img_ui_practice_");
		aE = a(aE, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/sn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			// Ten contiguous digit images: 0 + 138 = 138, 138 + 141 = 279, and so on up to 1305 +
			// 133 = 1438.
			aE[0] = Image.createImage(imgbyte, 0, 138);
			aE[1] = Image.createImage(imgbyte, 138, 141);
			aE[2] = Image.createImage(imgbyte, 279, 150);
			aE[3] = Image.createImage(imgbyte, 429, 146);
			aE[4] = Image.createImage(imgbyte, 575, 151);
			aE[5] = Image.createImage(imgbyte, 726, 139);
			aE[6] = Image.createImage(imgbyte, 865, 147);
			aE[7] = Image.createImage(imgbyte, 1012, 145);
			aE[8] = Image.createImage(imgbyte, 1157, 148);
			aE[9] = Image.createImage(imgbyte, 1305, 133);
		}catch(Exception e){}
		aH = a(aH, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/jn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			aH[0] = Image.createImage(imgbyte, 0, 264);
			aH[1] = Image.createImage(imgbyte, 264, 262);
			aH[2] = Image.createImage(imgbyte, 526, 272);
			aH[3] = Image.createImage(imgbyte, 798, 273);
			aH[4] = Image.createImage(imgbyte, 1071, 269);
			aH[5] = Image.createImage(imgbyte, 1340, 268);
			aH[6] = Image.createImage(imgbyte, 1608, 275);
			aH[7] = Image.createImage(imgbyte, 1883, 263);
			aH[8] = Image.createImage(imgbyte, 2146, 269);
			aH[9] = Image.createImage(imgbyte, 2415, 274);
		}catch(Exception e){}
		aI = a(aI, 2);
		a(aI, "sign_");
		be = a(be, 1);
		a(be, LANG_RES[b_12] + "img_jump_str_");
		d_9 = a("/img_push5.png");
		v_5 = a("/"+LANG_RES[b_12]+"img_jump_str_0.png");
		w_5 = a("/"+LANG_RES[b_12]+"skill_command.png");
	}
	
	private void an(){
		aq_2 = a(aq_2, 1);
		a(aq_2, LANG_RES[b_12] + "clear_");
	}
	
	/**
	 * n_2 == 0 loads the six-image result set into i_5. Any other value loads the three-image set
	 * into h_7.
	 */
	private void ao()
	{
		if(n_2 ==0){
			i_5 = a(i_5, 6);
			// result.dat offsets chain: 9117 + 3760 = 12877. The h_7 slices occupy 0 to 6936,
			// ahead of these.
			i_5[0] = a("/result.dat", 9117, 3760);
			i_5[1] = a("/result.dat", 12877, 3663);
			i_5[2] = a("/result.dat", 16540, 3953);
			i_5[3] = a("/result.dat", 20493, 3659);
			i_5[4] = a("/result.dat", 24152, 3636);
			i_5[5] = a("/"+LANG_RES[b_12]+"result_1_5.png");
		}
		else{
			h_7 = a(h_7, 3);
			h_7[0] = a("/result.dat", 0, 3467);
			h_7[1] = a("/result.dat", 3467, 3469);
			h_7[2] = a("/"+LANG_RES[b_12]+"result_0_2.png");
		}
		j_5 = a(j_5, 1);
		// This is the same gui.dat slice (2999, 211) that am() puts in ak_2[7]. It is loaded only
		// while the slot is null.
		if(j_5[0] == null)
			j_5[0] = a("/gui.dat", 2999, 211);
	}
	
	private void ap()
	{
		f_8 = a(f_8, 9);
		a("/pb/intro/intro", f_8);
	}
	
	private void aq()
	{
		k_4 = a(k_4, 6);
		s_5 = a("/"+LANG_RES[b_12]+"img_top_title_str_8.png");
		a(LANG_RES[b_12] + "tour/tour", k_4);
	}
	
	private void ar()
	{
		ar_2 = a(ar_2, 4);
		as_2 = a(as_2, 4);
		at_2 = a(at_2, 2);
		try{
			InputStream is = this.getClass().getResourceAsStream("/item.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			ar_2[0] = Image.createImage(imgbyte, 0, 210);
			ar_2[1] = Image.createImage(imgbyte, 210, 211);
			ar_2[2] = Image.createImage(imgbyte, 421, 216);
			ar_2[3] = Image.createImage(imgbyte, 637, 233);
			as_2[0] = Image.createImage(imgbyte, 870, 222);
			as_2[1] = Image.createImage(imgbyte, 1092, 219);
			as_2[2] = Image.createImage(imgbyte, 1311, 231);
			as_2[3] = Image.createImage(imgbyte, 1542, 237);
			at_2[0] = Image.createImage(imgbyte, 1779, 325);
			at_2[1] = Image.createImage(imgbyte, 2104, 343);
		}catch(Exception e){}
	}
	
	/**
	 * Reorders the judge frames into p_4, with slots 4 to 6 filled from another source. aV is then
	 * dropped, so the images stay reachable only through p_4.
	 */
	private void as()
	{
		aV = a(aV, 7);
		a(LANG_RES[b_12] + "judge/judge", aV);
		p_4 = a(p_4, 10);
		p_4[0] = aV[5];
		p_4[1] = aV[2];
		p_4[2] = aV[1];
		p_4[3] = aV[0];
		p_4[4] = a_10("judge", 0);
		p_4[5] = a_10("judge", 1);
		p_4[6] = a_10("judge", 2);
		p_4[7] = aV[6];
		p_4[8] = aV[4];
		p_4[9] = aV[3];
		aV = null;
	}
	
	private void at()
	{
		aw_2 = a(aw_2, 8);
		try{
			InputStream is = this.getClass().getResourceAsStream("/grade.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			aw_2[0] = Image.createImage(imgbyte, 0, 517);
			aw_2[1] = Image.createImage(imgbyte, 517, 593);
			aw_2[2] = Image.createImage(imgbyte, 1110, 587);
			aw_2[3] = Image.createImage(imgbyte, 1697, 479);
			aw_2[4] = Image.createImage(imgbyte, 2176, 609);
			aw_2[5] = Image.createImage(imgbyte, 2785, 534);
			aw_2[6] = Image.createImage(imgbyte, 3319, 277);
			aw_2[7] = Image.createImage(imgbyte, 3596, 852);
		}catch(Exception e){}
	}
	
	/**
	 * s selects one of three background sets, 0 to 2. The l_4 slices from muibgb.dat are loaded
	 * for every value of s.
	 */
	private void u(int s)
	{
		l_4 = a(l_4, 4);
		try{
			InputStream is = this.getClass().getResourceAsStream("/muibgb.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			l_4[0] = Image.createImage(imgbyte, 0, 834);
			l_4[1] = Image.createImage(imgbyte, 834, 505);
			l_4[2] = Image.createImage(imgbyte, 1339, 325);
			l_4[3] = Image.createImage(imgbyte, 1664, 256);
		}catch(Exception e){}
		// Both arrays are cleared before being rebuilt, so any set loaded by an earlier call is
		// released.
		n_4 = m_4 = null;
		n_4 = a(n_4, 2);
		m_4 = a(m_4, 1);
		switch(s)
		{
		case 0:
			if(n_4[0] == null)
			{
			n_4[0] = a("/muibg.dat", 0, 1608);
			n_4[1] = a("/muibg.dat", 1608, 992);
			m_4[0] = a("/muib.dat", 0, 618);
			}
			break;
		case 1:
			if(n_4[0] == null)
			{
			// muibg.dat sets are contiguous: 1608 + 992 = 2600, 2600 + 1666 = 4266, 4266 + 973 =
			// 5239.
			n_4[0] = a("/muibg.dat", 2600, 1666);
			n_4[1] = a("/muibg.dat", 4266, 973);
			m_4[0] = a("/muib.dat", 618, 729);
			}
			break;
		case 2:
			if(n_4[0] == null)
			{
			n_4[0] = a("/muibg.dat", 5239, 1675);
			n_4[1] = a("/muibg.dat", 6914, 1088);
			m_4[0] = a("/muib.dat", 1347, 637);
			}
		default:
		}
	}
	
	private void au(){
		az = a(az, 4);
		a(LANG_RES[b_12] + "ct/ct", az);
	}
	
	private void av()
	{
		aA = a(aA, 13);
		a("/gbg0", aA);
	}
	
	/**
	 * Only slots that are still null get loaded, so frames from an earlier call are kept and only
	 * failed ones are retried.
	 */
	private void aw()
	{
		if(D_3 == null)
			D_3 = a(D_3, 4);
		try{
			for(int i = 0;i < 4;i++)
				if(D_3[i] == null)
					D_3[i] = Image.createImage("/pb/csjle/img_char_skill_jump_l_effect_"+i+".png");
		}catch(Exception e){}
	}
	
	private void ax()
	{
		E_3 = a(E_3, 4);
		try{
			for(int i = 0;i < 4;i++)
				E_3[i] = Image.createImage("/pb/csjl/img_char_skill_jump_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void ay()
	{
		F_3 = a(F_3, 7);
		try{
			for(int i = 0;i < 7;i++)
				F_3[i] = Image.createImage("/pb/skill0l/img_char_skill_0_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void az()
	{
		G_3 = a(G_3, 7);
		try{
			for(int i = 0;i < 7;i++)
				G_3[i] = Image.createImage("/pb/skill1l/img_char_skill_1_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aA()
	{
		H_3 = a(H_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				H_3[i] = Image.createImage("/pb/skill2l/img_char_skill_2_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aB()
	{
		I_3 = a(I_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				I_3[i] = Image.createImage("/pb/skill3l/img_char_skill_3_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aC()
	{
		J_3 = a(J_3, 8);
		try{
			for(int i = 0;i < 8;i++)
				J_3[i] = Image.createImage("/pb/skill4l/img_char_skill_4_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aD()
	{
		K_3 = a(K_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				K_3[i] = Image.createImage("/pb/skill5l/img_char_skill_5_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aE()
	{
		L_2 = a(L_2, 7);
		try{
			for(int i = 0;i < 7;i++)
				L_2[i] = Image.createImage("/pb/skill6l/img_char_skill_6_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aF()
	{
		O_2 = a(O_2, 9);
		try{
			for(int i = 0;i < 9;i++)
				O_2[i] = Image.createImage("/pb/skill9l/img_char_skill_9_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aG()
	{
		P_2 = a(P_2, 9);
		try{
			for(int i = 0;i < 9;i++)
				P_2[i] = Image.createImage("/pb/skill10l/img_char_skill_10_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aH()
	{
		Q_2 = a(Q_2, 11);
		try{
			for(int i = 0;i < 11;i++)
				Q_2[i] = Image.createImage("/pb/skill11l/img_char_skill_11_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * ae_2 has 22 slots, but only indices 10 to 15 are filled here.
	 */
	private void aI()
	{
		ae_2 = a(ae_2, 22);
		try{
			for(int i = 0;i < 6;i++)
				ae_2[i+10] = Image.createImage("/pb/skill23l/img_char_skill_23_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * ai_2 has 18 slots, and only indices 10 to 17 are filled here.
	 */
	private void aJ()
	{
		ai_2 = a(ai_2, 18);
		try{
			for(int i = 0;i < 8;i++)
				ai_2[i+10] = Image.createImage("/pb/skill27l/img_char_skill_27_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * Five frames go into slots 0 to 4 of the six-slot array, and slot 5 is not loaded here.
	 */
	private void aK()
	{
		aj_2 = a(aj_2, 6);
		try{
			for(int i = 0;i < 5;i++)
				aj_2[i] = Image.createImage("/pb/skill28l/img_char_skill_28_l_"+i+".png");
		}catch(Exception e){}
	}
}
