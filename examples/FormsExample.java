import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;

import routines.FormDataItemBean;
import routines.PflegeForm;
import routines.Therapie;
import routines.TherapieForm;

/**
 * Does the ETL job's part for one patient: reads the therapy rows of FILE and prints the items of both forms.
 * Run against the built classes:
 * java -cp target/classes examples/FormsExample.java FILE SYSNAME MSFPVERSION HVERSION SCHNITTDATE
 * FILE has a header line, then one therapy a line:
 * datUntersuchung;intBehinderung;intTherapie;intWann;intSymptomatischKomplementaer
 */
public class FormsExample {

	public static void main(String[] args) throws IOException {
		// Every line of FILE is read at once, and the first line is dropped as the header.
		List<String> lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
		HashSet<Therapie> therapies = new HashSet<Therapie>();
		// An empty FILE has no header line, so subList(1, 0) throws.
		for (String line : lines.subList(1, lines.size())) {
			// The limit -1 keeps trailing empty fields. A line ending in ";" still has five
			// fields, while a line with fewer than five throws.
			String[] fields = line.split(";", -1);
			Therapie t = new Therapie();
			t.setDatUntersuchung(fields[0]);
			t.setIntBehinderung(fields[1]);
			t.setIntTherapie(fields[2]);
			t.setIntWann(fields[3]);
			t.setIntSymptomatischKomplementaer(fields[4]);
			therapies.add(t);
		}
		// Both forms get the same rows, and the four arguments go in the order SYSNAME,
		// MSFPVERSION, HVERSION, SCHNITTDATE.
		FormDataItemBean[] pflege = PflegeForm.getItems(therapies, args[1], args[2], args[3], args[4]);
		FormDataItemBean[] therapie = TherapieForm.getItems(therapies, args[1], args[2], args[3], args[4]);
		System.out.println("PflegeForm:");
		for (FormDataItemBean item : pflege) {
			System.out.println(item);
		}
		System.out.println("TherapieForm:");
		for (FormDataItemBean item : therapie) {
			System.out.println(item);
		}
	}

}
