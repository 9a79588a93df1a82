package routines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the therapy rows of the tests as the ETL job hands them, and reads the items back.
 */
final class Rows {

	/**
	 * One therapy row; each field as a string, the word null for no value.
	 */
	static Therapie therapie(String intTherapie, String intWann, String intSymptomatischKomplementaer, String intBehinderung) {
		Therapie t = new Therapie();
		// Every test row gets the same date. None of the tests here vary it.
		t.setDatUntersuchung("2020-01-01");
		// The parameter order differs from the column order of FILE in FormsExample, so check
		// which argument lands in which setter.
		t.setIntTherapie(intTherapie);
		t.setIntWann(intWann);
		t.setIntSymptomatischKomplementaer(intSymptomatischKomplementaer);
		t.setIntBehinderung(intBehinderung);
		return t;
	}

	/**
	 * A HashSet does not keep insertion order, so a test that depends on row order must build its
	 * own LinkedHashSet.
	 */
	static HashSet<Therapie> set(Therapie... rows) {
		return new HashSet<Therapie>(Arrays.asList(rows));
	}

	/**
	 * The items in the order they came back, each as its toString.
	 */
	static List<String> strings(FormDataItemBean[] items) {
		List<String> list = new ArrayList<String>();
		for (FormDataItemBean item : items) {
			list.add(item.toString());
		}
		return list;
	}

	static String item(String key, Object value) {
		// This must match FormDataItemBean.toString. Concatenation turns the number 1 into "1", so
		// item("x", 1) and item("x", "1") are equal.
		return "key: " + key + ", value: " + value;
	}

}
