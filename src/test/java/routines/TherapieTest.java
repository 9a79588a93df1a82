/*
 * Checks that the four integer getters of Therapie return -1 for the word null in any letter case
 * and for a Java null.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static routines.Rows.therapie;

import org.junit.Test;

public class TherapieTest {

	@Test
	public void nullInAnyCaseReadsAsMinusOne() {
		Therapie t = therapie("null", "NULL", "Null", null);
		assertEquals(-1, t.getIntTherapie());
		assertEquals(-1, t.getIntWann());
		assertEquals(-1, t.getIntSymptomatischKomplementaer());
		assertEquals(-1, t.getIntBehinderung());
	}

}
