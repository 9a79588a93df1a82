/*
 * Builds the care-services and aids form for one examination as an array of key/value items.
 * getItems first derives one code per field from the set of Therapie records through the private
 * helpers, then appends the items in a fixed order and prints each to standard output. Each
 * scanning helper looks for one or two therapy ids and maps either the wann value or the
 * symptomatischKomplementaer value to 1, 0 or 3, with 3 when no entry decides. Bath lift, day care
 * and short-term care are fixed at 3. The helpers share no state, so they can run in any order.
 */
package routines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class PflegeForm {

	/**
	 * Returns fourteen items: domiciliary_care first, then the five metadata items, then the other
	 * eight codes, and the array keeps this insertion order. The caller's strings go into the
	 * items as given, while each int becomes decimal text through string concatenation, so a code
	 * of 1 becomes "1".
	 */
	public static FormDataItemBean[] getItems(HashSet<Therapie> therapies, String sysname, String msfpversion, String hversion, String schnittdate) {
		List<FormDataItemBean> itemList = new LinkedList<FormDataItemBean>();
		System.out.println("items: " + itemList.toString());
		// Pflegeleistungen 
		int domiciliary_care = getDomiciliaryCare(therapies);
		int ambulatory_care = getAmbulatoryCare(therapies);
		int day_care = getDayCare(therapies);
		int short_term_care = getShortTermCare(therapies);
		int inpatient_care = getInpatientCare(therapies);
		// Hilfsmittel
		int walker = getWalker(therapies);
		int bath_lift = getBathLift(therapies);
		int wheelchair = getWheelchair(therapies);
		int rollator = getRollator(therapies);
		// FormDataItemBean items
		FormDataItemBean item;
		// Pflegeleistungen
		item = new FormDataItemBean();
		// Domiciliary care is added ahead of the metadata, so it is the first element of the
		// returned array.
		item.setKey("domiciliary_care");
		item.setValue("" + domiciliary_care);
		System.out.println(item.toString());
		itemList.add(item);
		item = new FormDataItemBean();
		// altdaten is always "1", whatever the input.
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
		
		// ambulatory care
		item = new FormDataItemBean();
		// The remaining care codes follow the metadata in this order: ambulatory, day, short-term,
		// inpatient.
		item.setKey("ambulatory_care");
		item.setValue("" + ambulatory_care);
		System.out.println(item.toString());
		itemList.add(item);
		// day care
		item = new FormDataItemBean();
		item.setKey("day_care");
		item.setValue("" + day_care);
		System.out.println(item.toString());
		itemList.add(item);		
		// short term care
		item = new FormDataItemBean();
		item.setKey("short_term_care");
		item.setValue("" + short_term_care);
		System.out.println(item.toString());
		itemList.add(item);	
		// inpatient care
		item = new FormDataItemBean();
		item.setKey("inpatient_care");
		item.setValue("" + inpatient_care);
		System.out.println(item.toString());
		itemList.add(item);
		// Hilfsmittel
		// walker
		item = new FormDataItemBean();
		// The aid codes come last: walker, bath lift, wheelchair, rollator.
		item.setKey("walker");
		item.setValue("" + walker);
		System.out.println(item.toString());
		itemList.add(item);
		// bath lift
		item = new FormDataItemBean();
		item.setKey("bath_lift");
		item.setValue("" + bath_lift);
		System.out.println(item.toString());
		itemList.add(item);
		// wheelchair
		item = new FormDataItemBean();
		item.setKey("wheelchair");
		item.setValue("" + wheelchair);
		System.out.println(item.toString());
		itemList.add(item);
		// the rollator
		item = new FormDataItemBean();
		item.setKey("rollator");
		item.setValue("" + rollator);
		System.out.println(item.toString());
		itemList.add(item);


		// Return
		return itemList.toArray(new FormDataItemBean[itemList.size()]);
	}
	
	/**
	 * Rollator (therapy id 303): 1 if symptomatischKomplementaer is 2, 0 if it is 1 or 3, otherwise 3.
	 * @param therapies
	 * @return 
	 */
	private static int getRollator(HashSet<Therapie> therapies) {
		// 3 is the result when no entry has id 303, or when no 303 entry has a value from 0 to 3,
		// for example -1 for a missing value.
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int symptomatischKompl = t.getIntSymptomatischKomplementaer();
			// The first entry with id 303 and a recognised value ends the scan. HashSet iteration
			// order is unspecified, so two such entries with different values can give either
			// result.
			if (therapie == 303 && symptomatischKompl == 2) {
				val = 1;
				break;
			} else if (therapie == 303 && (symptomatischKompl == 1 || symptomatischKompl == 3 )) {
				val = 0;
				break;
			} else if (therapie == 303 && symptomatischKompl == 0) {
				// This branch keeps the default but still breaks, so a 303 entry with value 0
				// stops later 303 entries from changing the code.
				val = 3;
				break;
			}
		}
		return val;
	}

	/**
	 * Wheelchair (therapy id 304): 1 if symptomatischKomplementaer is 2, 0 if it is 1 or 3, otherwise 3.
	 * @param therapies
	 * @return 
	 */
	private static int getWheelchair(HashSet<Therapie> therapies) {
		// Same rule as getRollator, applied to id 304: for example, an entry with id 304 and value
		// 3 yields 0.
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int symptomatischKompl = t.getIntSymptomatischKomplementaer();
			if (therapie == 304 && symptomatischKompl == 2) {
				val = 1;
				break;
			} else if (therapie == 304 && (symptomatischKompl == 1 || symptomatischKompl == 3 )) {
				val = 0;
				break;
			} else if (therapie == 304 && symptomatischKompl == 0) {
				val = 3;
				break;
			}
		}
		return val;
	}

	/**
	 * Bath lift is always 3.
	 * @param therapies
	 * @return 
	 */
	private static int getBathLift(HashSet<Therapie> therapies) {
		return 3;
	}
	
	/**
	 * Walker: 1 if therapy 301 or 302 has symptomatischKomplementaer 2, 0 if therapy 301 has 1 or 3, otherwise 3.
	 * @param therapies
	 * @return 
	 */
	private static int getWalker(HashSet<Therapie> therapies) {
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int symptomatischKompl = t.getIntSymptomatischKomplementaer();
			// Ids 301 and 302 both count toward 1 and toward the keep-3 stop, but only 301 maps
			// values 1 and 3 to 0. An entry with id 302 and value 1 matches no branch, so the scan
			// goes on.
			if ((therapie == 301 || therapie == 302) && symptomatischKompl == 2){
				val = 1;
				break;
			} else if (therapie == 301 && (symptomatischKompl == 1 || symptomatischKompl == 3 )) {
				val = 0;
				break;
			} else if ((therapie == 301 || therapie == 302)&& symptomatischKompl == 0) {
				val = 3;
				break;
			}
		}
		return val;
	}

	/**
	 * Inpatient care (therapy id 643): 1 if wann is 2 or 3, 0 if wann is 1 or 4, otherwise 3.
	 * @param therapies
	 * @return
	 */
	private static int getInpatientCare(HashSet<Therapie> therapies) {
		// Inpatient care reads wann rather than symptomatischKomplementaer, and the first entry
		// with id 643 and a listed wann value decides.
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int wann = t.getIntWann();
			if (therapie == 643 && (wann == 2 || wann == 3)){
				val = 1;
				break;
			} else if (therapie == 643 && (wann == 1 || wann == 4 )) {
				val = 0;
				break;
			} else if (therapie == 643 && (wann == 0 || wann == 99 )) {
				val = 3;
				break;
			}
		}
		return val;
	}

	/**
	 * Short term care is always 3.
	 * @param therapies
	 * @return 
	 */
	private static int getShortTermCare(HashSet<Therapie> therapies) {
		return 3;
	}

	/**
	 * Day care is always 3.
	 * @param therapies
	 * @return 
	 */
	private static int getDayCare(HashSet<Therapie> therapies) { 
		return 3;
	}

	/**
	 * Ambulatory care (therapy id 642): 1 if wann is 2 or 3, 0 if wann is 1 or 4, otherwise 3.
	 * @param therapies
	 * @return
	 */
	private static int getAmbulatoryCare(HashSet<Therapie> therapies) {
		// Same rule as getInpatientCare, applied to id 642: for example, id 642 with wann 4 gives
		// 0.
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int wann = t.getIntWann();
			if (therapie == 642 && (wann == 2 || wann == 3)){
				val = 1;
				break;
			} else if (therapie == 642 && (wann == 1 || wann == 4 )) {
				val = 0;
				break;
			} else if (therapie == 642 && (wann == 0 || wann == 99 )) {
				val = 3;
				break;
			}
		}
		return val;
	}
	
	/**
	 * Domiciliary care (therapy id 641): 1 if wann is 2 or 3, 0 if wann is 1 or 4, otherwise 3.
	 * @param therapies
	 * @return
	 */
	private static int getDomiciliaryCare(HashSet<Therapie> therapies) {
		// Same rule, applied to id 641: id 641 with wann 3 gives 1, while wann 7 is passed over.
		int val = 3;
		for (Therapie t : therapies) {
			int therapie = t.getIntTherapie();
			int wann = t.getIntWann();
			if (therapie == 641 && (wann == 2 || wann == 3)){
				val = 1;
				break;
			} else if (therapie == 641 && (wann == 1 || wann == 4 )) {
				val = 0;
				break;
			} else if (therapie == 641 && (wann == 0 || wann == 99 )) {
				val = 3;
				break;
			}
		}
		return val;
	}
	
}
