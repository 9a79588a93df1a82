/*
 * Holds one therapy row of an examination as raw strings and turns the coded fields into ints on
 * demand. Each int getter returns -1 when its field is null or the text "null" in any letter case,
 * and otherwise parses the string, so a non-numeric value makes Integer.parseInt throw
 * NumberFormatException. The class does not override equals or hashCode, so a HashSet of these
 * keeps every instance, even ones with equal values.
 */
package routines;

/**
 * POJO class for the therapy values of an examination.
 */
public class Therapie {
	
	private String datUntersuchung;
    /**
     * These fields are package-private, so code in this package can read and set the strings
     * without the accessors.
     */
    String intBehinderung;
    String intTherapie;
    String intWann;
    String intSymptomatischKomplementaer;

    public String getDatUntersuchung() {
    	return datUntersuchung;
    }
    
    public void setDatUntersuchung(String datUntersuchung) {
    	this.datUntersuchung = datUntersuchung;
    }
    
    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append( "date: " ).append( datUntersuchung );
    	sb.append( " the:" ).append( intTherapie );
    	sb.append( ", komp:" ).append( intSymptomatischKomplementaer );
    	sb.append( ", wann:" ).append( intWann );
    	return sb.toString();
    }

    public int getIntBehinderung() {
    	return (this.intBehinderung != null && !this.intBehinderung.equalsIgnoreCase("null")) 
    			? Integer.parseInt( intBehinderung ) : -1;
	}

	public void setIntBehinderung(String intBehinderung) {
		this.intBehinderung = intBehinderung;
	}

	public int getIntTherapie() {
		return (this.intTherapie != null && !this.intTherapie.equalsIgnoreCase("null")) ? 
				Integer.parseInt(this.intTherapie) : -1;
	}

	public void setIntTherapie(String intTherapie) {
		this.intTherapie = intTherapie;
	}

	public int getIntWann() {
		return (this.intWann != null && !this.intWann.equalsIgnoreCase("null")) ? 
				Integer.parseInt(this.intWann) : -1;
	}

	public void setIntWann(String intWann) {
		this.intWann = intWann;
	}

	public int getIntSymptomatischKomplementaer() {
		return (this.intSymptomatischKomplementaer != null 
				&& !this.intSymptomatischKomplementaer.equalsIgnoreCase("null")) ? 
				Integer.parseInt(this.intSymptomatischKomplementaer) : -1;
	}

	public void setIntSymptomatischKomplementaer(String intSymptomatischKomplementaer) {
		this.intSymptomatischKomplementaer = intSymptomatischKomplementaer;
	}

}
