/*
 * Builds the therapy form for one examination as key/value items. getItems calls getItem for each
 * number from 1 to 15. getItem derives a symptom code through getSymptom and, when that code is 1,
 * a therapy code through getTherapie; both scan the Therapie set for the id mapped to that number.
 * getItems then appends thera_immun, computed from the THERAIMMUN ids and wann, followed by the
 * metadata items. The getErgo, getPsy, getLogo, getPhysio and getHilf helpers follow the same scan
 * pattern, giving 1 for a match with symptomatischKomplementaer 2 and -1 otherwise.
 */
package routines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class TherapieForm {
	
	// defaults
	private static int UN = -1;
	// therapy ids of the aids (Hilfsmittel)
	static final int[] HILF = new int[] {301, 302, 303, 304,305};
	// therapy ids counted for thera_immun
	static final int[] THERAIMMUN = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
		16, 17, 42};
	/**
	 * Number 1 maps to 101, 2 to 107, 3 through 6 to 102 through 105, 7 to 106, and 8 through 15
	 * to 108 through 115. getSymptom and getTherapie share this table.
	 */
	final static int SYMPTOM_INTTHERAPIE_1 = 101;
	final static int SYMPTOM_INTTHERAPIE_2 = 107;
	final static int SYMPTOM_INTTHERAPIE_3 = 102;
	final static int SYMPTOM_INTTHERAPIE_4 = 103;
	final static int SYMPTOM_INTTHERAPIE_5 = 104;	
	final static int SYMPTOM_INTTHERAPIE_6 = 105;
	final static int SYMPTOM_INTTHERAPIE_7 = 106;
	final static int SYMPTOM_INTTHERAPIE_8 = 108;
	final static int SYMPTOM_INTTHERAPIE_9 = 109;
	final static int SYMPTOM_INTTHERAPIE_10 = 110;
	final static int SYMPTOM_INTTHERAPIE_11 = 111;
	final static int SYMPTOM_INTTHERAPIE_12 = 112;
	final static int SYMPTOM_INTTHERAPIE_13 = 113;
	final static int SYMPTOM_INTTHERAPIE_14 = 114;
	final static int SYMPTOM_INTTHERAPIE_15 = 115;
	
	/**
	 * Every ERGO constant holds 201, so getErgo checks the same id for each number it does not
	 * skip.
	 */
	final static int ERGO_INTTHERAPIE_1 = 201;
	final static int ERGO_INTTHERAPIE_2 = 201;
	final static int ERGO_INTTHERAPIE_3 = 201;
	final static int ERGO_INTTHERAPIE_4 = 201;
	//skipping 5, 6 and 7
	final static int ERGO_INTTHERAPIE_8 = 201;
	final static int ERGO_INTTHERAPIE_9 = 201;
	final static int ERGO_INTTHERAPIE_10 = 201;
	final static int ERGO_INTTHERAPIE_11 = 201;
	final static int ERGO_INTTHERAPIE_12 = 201;
	//skipping 13
	final static int ERGO_INTTHERAPIE_14 = 201;
	final static int ERGO_INTTHERAPIE_15 = 201;
	
	/**
	 * Every PSY constant holds 203.
	 */
	final static int PSY_INTTHERAPIE_3 = 203;
	final static int PSY_INTTHERAPIE_4 = 203;
	final static int PSY_INTTHERAPIE_5 = 203;
	final static int PSY_INTTHERAPIE_6 = 203;
	final static int PSY_INTTHERAPIE_7 = 203;
	final static int PSY_INTTHERAPIE_8 = 203;
	final static int PSY_INTTHERAPIE_9 = 203;
	
	final static int PSY_INTTHERAPIE_13 = 203;
	final static int PSY_INTTHERAPIE_14 = 203;
	final static int PSY_INTTHERAPIE_15 = 203;
	
	/**
	 * Every LOGO constant holds 202.
	 */
	final static int LOGO_INTTHERAPIE_8 = 202;
	final static int LOGO_INTTHERAPIE_10 = 202;
	final static int LOGO_INTTHERAPIE_11 = 202;	
	final static int LOGO_INTTHERAPIE_12 = 202;
	final static int LOGO_INTTHERAPIE_14 = 202;
	
	/**
	 * All PHYSIO constants hold 204 except number 7, which holds 201.
	 */
	final static int PHYSIO_INTTHERAPIE_1 = 204;
	final static int PHYSIO_INTTHERAPIE_2 = 204;
	final static int PHYSIO_INTTHERAPIE_3 = 204;
	final static int PHYSIO_INTTHERAPIE_4 = 204;
	final static int PHYSIO_INTTHERAPIE_5 = 204;
	final static int PHYSIO_INTTHERAPIE_6 = 204;
	final static int PHYSIO_INTTHERAPIE_7 = 201;
	final static int PHYSIO_INTTHERAPIE_8 = 204;
	final static int PHYSIO_INTTHERAPIE_9 = 204;
	final static int PHYSIO_INTTHERAPIE_10 =204;
	final static int PHYSIO_INTTHERAPIE_11 = 204;
	//skipping 12
	final static int PHYSIO_INTTHERAPIE_13 = 204;
	final static int PHYSIO_INTTHERAPIE_14 = 204;
	final static int PHYSIO_INTTHERAPIE_15 = 204;
	
	/**
	 * For each number, the symptom item and possibly the therapy item are added; then come
	 * thera_immun, altdaten (always "1") and the four caller strings as given. For example, if
	 * symptom 1 is 1 and symptom 2 is not, the list starts symptom_1, therapy_1, symptom_2.
	 */
	public static FormDataItemBean[] getItems(HashSet<Therapie> therapies, String sysname, String msfpversion, String hversion, String schnittdate) {
		List<FormDataItemBean> itemList = new LinkedList<FormDataItemBean>();
		// TFs
		for (int i = 1; i <= 15; i++) {
			itemList.addAll( getItem(i, therapies) );
		}
		System.out.println("items: " + itemList.toString());
		int thera_immun = getTheraImmun(therapies);		
		// FormDataItemBean items
		FormDataItemBean item;
		item = new FormDataItemBean();
		item.setKey("thera_immun");
		item.setValue("" + thera_immun);
		itemList.add(item);
		item = new FormDataItemBean();
		item.setKey("altdaten");
		item.setValue("" + 1);
		System.out.println(item.toString());
		itemList.add(item);
		item = new FormDataItemBean();
		item.setKey("sysname");
		item.setValue(sysname);
		System.out.println(item.toString());
		itemList.add(item);
		item = new FormDataItemBean();
		item.setKey("msfpversion");
		item.setValue(msfpversion);
		System.out.println(item.toString());
		itemList.add(item);
		item = new FormDataItemBean();
		item.setKey("hversion");
		item.setValue(hversion);
		System.out.println(item.toString());
		itemList.add(item);
		item = new FormDataItemBean();
		item.setKey("schnittdate");
		item.setValue(schnittdate);
		System.out.println(item.toString());
		itemList.add(item);
		
		// Return
		return itemList.toArray(new FormDataItemBean[itemList.size()]);
	}
	
	static List<FormDataItemBean> getItem(int number, HashSet<Therapie> therapies) {
		// The suffix "_" + number forms keys such as symptom_3 and therapy_3.
		String currentItem = "_" + number;
		List<FormDataItemBean> list = new LinkedList<FormDataItemBean>();
		int symptom = getSymptom(number, therapies);
		int therapy = getTherapie(number, therapies);
		FormDataItemBean item = new FormDataItemBean();
		// getSymptom only returns 0, 1 or 3, so the symptom item is added for every number.
		if (symptom >= 0) {
			item.setKey("symptom" + currentItem );
			item.setValue("" + symptom);
			list.add(item);
		}
		// The therapy item exists only when the symptom code is 1; with symptom 0 or 3 the
		// computed therapy code is dropped.
		if (symptom == 1) {
			item = new FormDataItemBean();
			item.setKey("therapy" + currentItem );
			item.setValue("" + therapy);
			list.add(item);
		}	
		return list;
	}
	
	static int getTheraImmun(HashSet<Therapie> therapies) {
		// The result is 1 if any entry has an id in THERAIMMUN with wann 2 or 6, and otherwise 3;
		// 0 is never produced.
		int theraImmun = 3;
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intWann = t.getIntWann();
			for (int i : THERAIMMUN) {
				if (intTherapie == i && (intWann == 2 || intWann == 6)) {
					theraImmun = 1;
					// This break leaves only the inner loop. The outer scan goes on, but nothing
					// resets theraImmun, so a 1 stays.
					break;
				}
			}
		}
		return theraImmun;
	}
	
	/**
	 * Returns 1 if the ergo therapy id for the given number occurs with intSymptomatischKomplementaer == 2,
	 * otherwise -1.
	 * @param ergoNumber is the number of therapy/connecting symptom for which to select the value from 
	 */
	static int getErgo(int ergoNumber, HashSet<Therapie> therapies) {
		int ergo = -1;
		int tocheck = -1;
		// Numbers 5, 6, 7 and 13 return -1 at once without scanning. A number outside 1 to 15
		// matches no case, so tocheck stays -1, which is the value getIntTherapie gives for a
		// missing id.
		switch (ergoNumber) {
			case 1: tocheck = ERGO_INTTHERAPIE_1; break;
			case 2: tocheck = ERGO_INTTHERAPIE_2; break;
			case 3: tocheck = ERGO_INTTHERAPIE_3; break;
			case 4: tocheck = ERGO_INTTHERAPIE_4; break;
			case 5: return -1;
			case 6: return -1;
			case 7: return -1;
			case 8: tocheck = ERGO_INTTHERAPIE_8; break;
			case 9: tocheck = ERGO_INTTHERAPIE_9; break;
			case 10: tocheck = ERGO_INTTHERAPIE_10; break;
			case 11: tocheck = ERGO_INTTHERAPIE_11; break;
			case 12: tocheck = ERGO_INTTHERAPIE_12; break;
			case 13: return -1;
			case 14: tocheck = ERGO_INTTHERAPIE_14; break;
			case 15: tocheck = ERGO_INTTHERAPIE_15; break;
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			// Only value 2 counts. Every match sets the same 1, so set iteration order does not
			// change the result.
			if (intTherapie == tocheck && intSymptomatischKomplementaer == 2) {
				ergo = 1;
				break;
			} 
		}
		return ergo;
	}
	
	/**For IDs of HILF, there is no logical relation to any Therapie Nr. So the logic is: 
	 * IntTherapie = HILF ID && intSymptomatischKomplementaer = 2 -> 1, otherwise -1
	 * @param hilfNumber is not used, all ids of HILF are checked
	 */
	static int getHilf(int hilfNumber, HashSet<Therapie> therapies) {
		int hilf = -1;
		// The result is 1 if any entry has one of the five HILF ids with value 2. The inner break
		// leaves only the id loop, and hilf is never reset.
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			for (int i : HILF) {
				if (intTherapie == i && intSymptomatischKomplementaer == 2) {
					hilf = 1;
					break;
				} 
			}
		}
		return hilf;
	}
	
	/**
	 * Returns 1 if the psy therapy id for the given number occurs with intSymptomatischKomplementaer == 2,
	 * otherwise -1.
	 * @param psy
	 * @param therapies
	 */
	static int getPsy(int psy, HashSet<Therapie> therapies) {
		int val = -1;
		int tocheck = -1;
		// Numbers 1, 2, 10, 11 and 12 return -1 without scanning; the rest all check id 203.
		switch (psy) {
			case 1: return -1;
			case 2: return -1;
			case 3: tocheck = PSY_INTTHERAPIE_3; break;
			case 4: tocheck = PSY_INTTHERAPIE_4; break;
			case 5: tocheck = PSY_INTTHERAPIE_5; break;
			case 6: tocheck = PSY_INTTHERAPIE_6; break;
			case 7: tocheck = PSY_INTTHERAPIE_7; break;
			case 8: tocheck = PSY_INTTHERAPIE_8; break;
			case 9: tocheck = PSY_INTTHERAPIE_9; break;
			case 10: return val;
			case 11: return val;
			case 12: return val;
			case 13: tocheck = PSY_INTTHERAPIE_13; break;
			case 14: tocheck = PSY_INTTHERAPIE_14; break;
			case 15: tocheck = PSY_INTTHERAPIE_15; break;
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			if (intTherapie == tocheck && intSymptomatischKomplementaer == 2) {
				val = 1;
				break;
			}
		}
		return val;
	}
	
	/**
	 * Returns 1 if the logo therapy id for the given number occurs with intSymptomatischKomplementaer == 2,
	 * otherwise -1.
	 * @param logo
	 * @param therapies
	 * @return
	 */
	static int getLogo(int logo, HashSet<Therapie> therapies) {
		int val = -1;
		int tocheck = -1;
		// Only numbers 8, 10, 11, 12 and 14 check an id, all of them 202; the others return -1 at
		// once.
		switch (logo) {
			case 1: return val;
			case 2: return val;
			case 3: return val;
			case 4: return val;
			case 5: return val;
			case 6: return val;
			case 7: return val;
			case 8: tocheck = LOGO_INTTHERAPIE_8; break;
			case 9: return val;
			case 10: tocheck = LOGO_INTTHERAPIE_10; break;
			case 11: tocheck = LOGO_INTTHERAPIE_11; break;
			case 12: tocheck = LOGO_INTTHERAPIE_12; break;
			case 13: return val;
			case 14: tocheck = LOGO_INTTHERAPIE_14; break;
			case 15: return val;
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			if (intTherapie == tocheck && intSymptomatischKomplementaer == 2) {
				val = 1;
				break;
			}
		}
		return val;
	}
	
	/**
	 * Returns 1 if the physio therapy id for the given number occurs with intSymptomatischKomplementaer == 2,
	 * otherwise -1.
	 * @param physioNumber
	 * @param therapies
	 * @return
	 */
	static int getPhysio(int physioNumber, HashSet<Therapie> therapies) {
		int physio = -1;
		int tocheck = -1;
		switch (physioNumber) {
			case 1: tocheck = PHYSIO_INTTHERAPIE_1; break;
			case 2: tocheck = PHYSIO_INTTHERAPIE_2; break;
			case 3: tocheck = PHYSIO_INTTHERAPIE_3; break;
			case 4: tocheck = PHYSIO_INTTHERAPIE_4; break;
			case 5: tocheck = PHYSIO_INTTHERAPIE_5; break;
			case 6: tocheck = PHYSIO_INTTHERAPIE_6; break;
			case 7: tocheck = PHYSIO_INTTHERAPIE_7; break;
			case 8: tocheck = PHYSIO_INTTHERAPIE_8; break;
			case 9: tocheck = PHYSIO_INTTHERAPIE_9; break;
			case 10: tocheck = PHYSIO_INTTHERAPIE_10; break;
			case 11: tocheck = PHYSIO_INTTHERAPIE_11; break;
			//skipping 12
			case 12: tocheck = -1; break;
			case 13: tocheck = PHYSIO_INTTHERAPIE_13; break;
			case 14: tocheck = PHYSIO_INTTHERAPIE_14; break;
			case 15: tocheck = PHYSIO_INTTHERAPIE_15; break;
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			if (intTherapie == tocheck && intSymptomatischKomplementaer == 2) {
				physio = 1;
				break;
			}
		}
		return physio;
	}
	
	/**type select-one
	 * related to choices_list zero_to_three yes_no / nein_ja
	 * if no matching therapy is found then it is = 3
	 * @param symptomNumber
	 * @param therapies
	 * @return
	 */
	static int getSymptom(int symptomNumber, HashSet<Therapie> therapies) {
		// 3 is kept when no entry decides.
		int symptom = 3;
		int tocheck = -1;
		switch (symptomNumber) {
			case 1: tocheck = SYMPTOM_INTTHERAPIE_1; break;
			case 2: tocheck = SYMPTOM_INTTHERAPIE_2; break;
			case 3: tocheck = SYMPTOM_INTTHERAPIE_3; break;
			case 4: tocheck = SYMPTOM_INTTHERAPIE_4; break;
			case 5: tocheck = SYMPTOM_INTTHERAPIE_5; break;
			case 6: tocheck = SYMPTOM_INTTHERAPIE_6; break;
			case 7: tocheck = SYMPTOM_INTTHERAPIE_7; break;
			case 8: tocheck = SYMPTOM_INTTHERAPIE_8; break;
			case 9: tocheck = SYMPTOM_INTTHERAPIE_9; break;
			case 10: tocheck = SYMPTOM_INTTHERAPIE_10; break;
			case 11: tocheck = SYMPTOM_INTTHERAPIE_11; break;
			case 12: tocheck = SYMPTOM_INTTHERAPIE_12; break;
			case 13: tocheck = SYMPTOM_INTTHERAPIE_13; break;
			case 14: tocheck = SYMPTOM_INTTHERAPIE_14; break;
			case 15: tocheck = SYMPTOM_INTTHERAPIE_15; break;
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKomplementaer = t.getIntSymptomatischKomplementaer();
			int intBehinderung = t.getIntBehinderung();
			// For number 15, each entry is tested on intBehinderung alone and tocheck is ignored:
			// 2, 8 or 9 gives 1, 0 or 1 gives 0, and 99 keeps 3. Each of these ends the scan, so
			// with mixed entries the HashSet iteration order picks the result.
			if (symptomNumber == 15 ) { //symptom 15 is determined through intBehinderung 
				if (intBehinderung == 2 || intBehinderung == 8 || intBehinderung == 9) {
					symptom = 1;
					break;
				} else if (intBehinderung == 0 || intBehinderung == 1 ) {
					symptom = 0;
					break;
				} else if (intBehinderung == 99) {
					symptom = 3;
					break;
				}
			} else if (intTherapie == tocheck && (intSymptomatischKomplementaer == 2 || intSymptomatischKomplementaer == 4 || 
				intSymptomatischKomplementaer == 6 || intSymptomatischKomplementaer == 8 || intSymptomatischKomplementaer == 12) 
			) {
				// For the other numbers, values 2, 4, 6, 8 and 12 mean present: for example,
				// number 3 with an entry of id 102 and value 8 gives 1.
				symptom = 1;
				break;
			} else if (intTherapie == tocheck && intSymptomatischKomplementaer == 1) {
				// Value 1 gives 0, and values 0 and 99 keep 3 but still stop the scan. Any other
				// value, such as -1, lets later entries decide.
				symptom = 0;
				break; 
			} else if (intTherapie == tocheck && (intSymptomatischKomplementaer == 0 || intSymptomatischKomplementaer == 99)) {
				symptom = 3;
				break; 
			}
		}
		return symptom;
	}
	
	/**
	 * type: select-one
	 * if there was no matching therapy it is = 3 
	 * @param therapieNumber is the number of therapy/connecting symptom for which to select the value from 
	 * @param therapies
	 */
	static int getTherapie(int therapieNumber, HashSet<Therapie> therapies) {
		// Maps the value of the first matching entry: 4 to 1, 8 to 2, 12 to 5 and 2 to 4. Any
		// other value, including 6, which getSymptom treats as present, leaves 3 unless a later
		// entry matches. For example, id 101 with value 12 gives therapy_1 = 5.
		int therapy = 3;
		int tocheck = -1;
		// This is the same number-to-id table as getSymptom, so symptom_n and therapy_n read the
		// same id.
		switch (therapieNumber) {
			case 1: tocheck = SYMPTOM_INTTHERAPIE_1; break;
			case 2: tocheck = SYMPTOM_INTTHERAPIE_2; break;
			case 3: tocheck = SYMPTOM_INTTHERAPIE_3; break;
			case 4: tocheck = SYMPTOM_INTTHERAPIE_4; break;
			case 5: tocheck = SYMPTOM_INTTHERAPIE_5; break;
			case 6: tocheck = SYMPTOM_INTTHERAPIE_6; break;
			case 7: tocheck = SYMPTOM_INTTHERAPIE_7; break;
			case 8: tocheck = SYMPTOM_INTTHERAPIE_8; break;
			case 9: tocheck = SYMPTOM_INTTHERAPIE_9; break;
			case 10: tocheck = SYMPTOM_INTTHERAPIE_10; break;
			case 11: tocheck = SYMPTOM_INTTHERAPIE_11; break;
			case 12: tocheck = SYMPTOM_INTTHERAPIE_12; break;
			case 13: tocheck = SYMPTOM_INTTHERAPIE_13; break;
			case 14: tocheck = SYMPTOM_INTTHERAPIE_14; break;
			// Number 15 returns before scanning, so getItem emits therapy_15 = 3 whenever symptom
			// 15 is 1.
			case 15: return 3; // no therapies for 15
		}
		for (Therapie t : therapies) {
			int intTherapie = t.getIntTherapie();
			int intSymptomatischKompl = t.getIntSymptomatischKomplementaer();
			if (intTherapie == tocheck && intSymptomatischKompl == 4) {
				therapy = 1;
				break;
			} else if (intTherapie == tocheck && intSymptomatischKompl == 8) {
				therapy = 2;
				break;
			} else if (intTherapie == tocheck && intSymptomatischKompl == 12) {
				therapy = 5;
				break;
			} else if (intTherapie == tocheck && intSymptomatischKompl == 2) {
				therapy = 4;
				break;
			}
			
		}
		return therapy;
	}
	
}
