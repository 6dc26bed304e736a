// Stand-in for the User Messaging Platform (not served by any registry here): called members only.
package com.google.android.ump;

public interface ConsentInformation {
}
