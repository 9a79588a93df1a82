/*
 * Checks the care-form items that PflegeForm.getItems builds from a set of therapy rows and four
 * header strings. The first test compares the whole list, so it fixes the order of every item and
 * places the header values right after domiciliary_care. The other tests check single mappings
 * with containsAll or contains, so item order does not matter there.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static routines.Rows.item;
import static routines.Rows.set;
import static routines.Rows.strings;
import static routines.Rows.therapie;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

public class PflegeFormTest {

	@Test
	public void getItemsBuildsTheCareForm() {
		// Each row sets only the field its item depends on; the other fields keep the word null.
		FormDataItemBean[] items = PflegeForm.getItems(set(
				therapie("641", "2", "null", "null"),
				therapie("642", "1", "null", "null"),
				therapie("643", "5", "null", "null"),
				therapie("301", "null", "2", "null"),
				therapie("304", "null", "3", "null"),
				therapie("303", "null", "2", "null")),
				"sys", "1.2", "3.4", "2020-06-30");
		// No row here is for day care, short-term care or the bath lift, so each of those items
		// expects 3.
		assertEquals(Arrays.asList(
				item("domiciliary_care", 1),
				item("altdaten", 1),
				item("sysname", "sys"),
				item("msfpversion", "1.2"),
				item("hversion", "3.4"),
				item("schnittdate", "2020-06-30"),
				item("ambulatory_care", 0),
				item("day_care", 3),
				item("short_term_care", 3),
				item("inpatient_care", 3),
				item("walker", 1),
				item("bath_lift", 3),
				item("wheelchair", 0),
				item("rollator", 1)), strings(items));
	}

	@Test
	public void careServicesByWann() {
		// Across both calls, intWann 2 or 3 gives 1, 1 or 4 gives 0, and 99 gives 3; the first
		// test adds that 5 gives 3.
		List<String> items = strings(PflegeForm.getItems(set(
				therapie("641", "3", "null", "null"),
				therapie("642", "4", "null", "null"),
				therapie("643", "2", "null", "null")), "s", "m", "h", "d"));
		assertTrue(items.containsAll(Arrays.asList(
				item("domiciliary_care", 1), item("ambulatory_care", 0), item("inpatient_care", 1))));
		items = strings(PflegeForm.getItems(set(
				therapie("641", "1", "null", "null"),
				therapie("642", "99", "null", "null"),
				therapie("643", "4", "null", "null")), "s", "m", "h", "d"));
		assertTrue(items.containsAll(Arrays.asList(
				item("domiciliary_care", 0), item("ambulatory_care", 3), item("inpatient_care", 0))));
	}

	@Test
	public void aidsBySymptomatischKomplementaer() {
		// Here intSymptomatischKomplementaer 2 gives 1 and 0 gives 3, while 1 and 3 mostly give 0.
		List<String> items = strings(PflegeForm.getItems(set(
				therapie("302", "null", "2", "null"),
				therapie("304", "null", "2", "null"),
				therapie("303", "null", "1", "null")), "s", "m", "h", "d"));
		assertTrue(items.containsAll(Arrays.asList(
				item("walker", 1), item("wheelchair", 1), item("rollator", 0))));
		items = strings(PflegeForm.getItems(set(
				therapie("301", "null", "3", "null"),
				therapie("304", "null", "1", "null"),
				therapie("303", "null", "3", "null")), "s", "m", "h", "d"));
		assertTrue(items.containsAll(Arrays.asList(
				item("walker", 0), item("wheelchair", 0), item("rollator", 0))));
		// only 301 gives 0 for the walker
		items = strings(PflegeForm.getItems(set(
				therapie("302", "null", "1", "null"),
				therapie("304", "null", "0", "null"),
				therapie("303", "null", "0", "null")), "s", "m", "h", "d"));
		assertTrue(items.containsAll(Arrays.asList(
				item("walker", 3), item("wheelchair", 3), item("rollator", 3))));
		// a wheelchair row met first does not stop the walker's search
		items = strings(PflegeForm.getItems(new LinkedHashSet<Therapie>(Arrays.asList(
				therapie("304", "null", "0", "null"),
				therapie("301", "null", "2", "null"))), "s", "m", "h", "d"));
		// A LinkedHashSet keeps insertion order, so row 304 is met before row 301, which a HashSet
		// does not guarantee; the walker must still read 1 from row 301.
		assertTrue(items.contains(item("walker", 1)));
	}

}
