package com.gallerel.cardcloud.utils.datasecurity;

public class RsaKey {

    public static String getpublickey() throws Exception {
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsW1Aanyl2asOSiYdBqHA9U3fAuSwFbhxombhFutxUGq8bw25UvsVNDM08MnrQPtCLMvLq7H4blFgQjtMBUL0Bov4IBVmSveTSXBEef42HGrMB0T9mnL8vGj6udw/i74oUmkr10kGc1AZxf4MOD1oi7RlUy40krY7ojWWlGBHbXwIDAQAB";
    }

    public static String getprivatekey() throws Exception {
        return "YOUR_RSA_PRIVATE_KEY";
    }

}
