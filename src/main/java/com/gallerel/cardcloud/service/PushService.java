package com.gallerel.cardcloud.service;

import cn.jpush.android.service.JCommonService;

/**
 * 描述：推送服务
 */
public class PushService extends JCommonService {
}
