/*
 * Checks the therapy-form items that TherapieForm.getItems builds: symptom_1 to symptom_15, then
 * thera_immun, then the altdaten flag and the four header strings, in that order. Wherever a
 * symptom reads 1, the expected list puts the therapy item with the same number right after it.
 * Symptoms with no row read 3 and have no therapy item.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static routines.Rows.item;
import static routines.Rows.set;
import static routines.Rows.strings;
import static routines.Rows.therapie;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TherapieFormTest {

	@Test
	public void getItemsBuildsTheTherapyForm() {
		FormDataItemBean[] items = TherapieForm.getItems(set(
				therapie("101", "null", "4", "null"),
				therapie("107", "null", "1", "null"),
				therapie("102", "null", "0", "null"),
				therapie("5", "2", "null", "null"),
				therapie("null", "null", "null", "2")),
				"sys", "1.2", "3.4", "2020-06-30");
		List<String> expected = new ArrayList<String>(Arrays.asList(
				item("symptom_1", 1), item("therapy_1", 1),
				item("symptom_2", 0),
				item("symptom_3", 3)));
		// No row here feeds symptoms 4 to 14, so each expects 3.
		for (int i = 4; i <= 14; i++) {
			expected.add(item("symptom_" + i, 3));
		}
		// The intBehinderung 2 row gives symptom_15 1, and the row with intTherapie 5 and intWann
		// 2 gives thera_immun 1.
		expected.addAll(Arrays.asList(
				item("symptom_15", 1), item("therapy_15", 3),
				item("thera_immun", 1),
				item("altdaten", 1),
				item("sysname", "sys"),
				item("msfpversion", "1.2"),
				item("hversion", "3.4"),
				item("schnittdate", "2020-06-30")));
		assertEquals(expected, strings(items));
	}

	@Test
	public void symptomsAndTherapiesBySymptomatischKomplementaer() {
		List<String> items = strings(TherapieForm.getItems(set(
				therapie("101", "null", "2", "null"),
				therapie("107", "null", "4", "null"),
				therapie("102", "null", "6", "null"),
				therapie("103", "null", "8", "null"),
				therapie("104", "null", "12", "null"),
				therapie("105", "null", "1", "null"),
				therapie("106", "null", "0", "null"),
				therapie("108", "null", "99", "null")), "s", "m", "h", "d"));
		List<String> expected = new ArrayList<String>(Arrays.asList(
				item("symptom_1", 1), item("therapy_1", 4),
				item("symptom_2", 1), item("therapy_2", 1),
				item("symptom_3", 1), item("therapy_3", 3),
				item("symptom_4", 1), item("therapy_4", 2),
				item("symptom_5", 1), item("therapy_5", 5),
				item("symptom_6", 0),
				item("symptom_7", 3),
				item("symptom_8", 3)));
		for (int i = 9; i <= 15; i++) {
			expected.add(item("symptom_" + i, 3));
		}
		// Only the symptom and therapy items are compared exactly. The next item must be
		// thera_immun with 3, and none of these rows sets intWann.
		assertEquals(expected, items.subList(0, expected.size()));
		assertEquals(item("thera_immun", 3), items.get(expected.size()));
	}

	@Test
	public void symptom15ByBehinderung() {
		// Each pair holds intBehinderung and the expected symptom_15: 2, 8 and 9 give 1, while 0
		// and 1 give 0.
		String[][] rows = {{"2", "1"}, {"8", "1"}, {"9", "1"}, {"0", "0"}, {"1", "0"}};
		for (String[] row : rows) {
			// The assertion message names the input that failed.
			assertTrue(row[0], strings(TherapieForm.getItems(set(therapie("null", "null", "null", row[0])),
					"s", "m", "h", "d")).contains(item("symptom_15", row[1])));
		}
	}

	@Test
	public void theraImmunByIdAndWann() {
		// Each triple holds intTherapie, intWann and the expected thera_immun: ids 1, 17 and 42
		// with intWann 2 or 6 give 1, while 17 with 3 and 18 with 2 give 3.
		String[][] rows = {{"1", "2", "1"}, {"17", "6", "1"}, {"42", "2", "1"}, {"17", "3", "3"}, {"18", "2", "3"}};
		for (String[] row : rows) {
			assertTrue(row[0] + "/" + row[1], strings(TherapieForm.getItems(set(therapie(row[0], row[1], "null", "null")),
					"s", "m", "h", "d")).contains(item("thera_immun", row[2])));
		}
	}

}
