// Stand-in for a part of the InMobi SDK (com.inmobi.media), which is not served here: a plain type.
package com.inmobi.media;

public class D7_2 {
}
