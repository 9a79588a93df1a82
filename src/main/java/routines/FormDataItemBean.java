package routines;

/**
 * POJO class for one data item of a form: a key and its value.
 */
public class FormDataItemBean {

	private String key;
	private String value;

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Gives "key: K, value: V", with an unset field printed as null. Rows.item relies on this
		// format.
		StringBuilder sb = new StringBuilder();
		sb.append( "key: " ).append( key );
		sb.append( ", value: " ).append( value );
		return sb.toString();
	}

}
