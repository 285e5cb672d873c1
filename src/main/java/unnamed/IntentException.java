/*
 * Checked exception with a private Intent field; the class declares no constructor or accessor
 * that sets or reads it.
 */
package unnamed;

import android.content.Intent;

public class IntentException extends Exception
{
    private Intent intent;
}
