/*
 * Fixes every network endpoint once, at class load, from the environment named by the system
 * property ahh.environment, which defaults to LOCAL; a name that matches no constant makes
 * Environment.valueOf throw while the class loads. When Network is first used, its static block
 * switches on that environment and fills its private statics, and the getters only return them, so
 * the values cannot change for the life of the process. Under LOCAL every HTTP endpoint points at
 * one loopback origin. RetrofitFactory reads the timeouts and the downloads URL from here.
 */
package com.calvitia.module.baselibrary.config;

/*
 * 主要配置
 * */
public final class AppConfig {
    //更改对应的环境,会影响 baseUrl，chatServer，chatVhost
    //LOCAL: 本机的服务 (stubs/start-servers.sh)；系统属性 ahh.environment 可改为 TEST/PRODUCTION
    public static final Environment environment = Environment.valueOf(System.getProperty("ahh.environment", "LOCAL"));

    //网络配置
    public static final class Network {
        //超时时间（秒）
        public static final int CONNECT_TIMEOUT = 60;
        /**
         * Both timeouts are in seconds, and RetrofitFactory applies them with TimeUnit.SECONDS: 60
         * s to connect, and 120 s between reads once connected.
         */
        public static final int READ_TIMEOUT = 120;

        /**
         * These are assigned only in the static block below and have no setters, so each getter
         * returns the same value every time it is called.
         */
        private static String BASE_URL;
        private static String CHAT_VHOST;
        private static String GROUP_CHAT_VHOST;
        private static String CHAT_SERVER;
        private static String CALVITIA_SUBSCRIPTION_URL;
        private static String STARS_URL;
        private static String ASK_QUESTION;
        /** Where the update JSON that ConfigApi names by its production URL is fetched from. */
        private static String DOWNLOADS_URL;
        /** The feedback page (the support site's product page) that FeedBackActivity posts to. */
        private static String FEEDBACK_URL = "https://support.qq.com/product/YOUR_PRODUCT_ID";

        static {
            // Every branch must assign all eight URL fields, or the getter for a missed field
            // returns null.
            switch (environment) {
                case TEST:
                    BASE_URL = "https://api.atest.service.example";
                    CHAT_VHOST = "atest.service.example";
                    GROUP_CHAT_VHOST = "conference.atest.service.example";
                    CHAT_SERVER = "atest.service.example";
                    CALVITIA_SUBSCRIPTION_URL = "https://subscription.atest.service.example";
                    STARS_URL = "https://stars.atest.service.example";
                    ASK_QUESTION = "http://ask-me-staging.service.example/";
                    DOWNLOADS_URL = "https://downloads.service.example";
                    break;

                case PRODUCTION:
                    BASE_URL = "https://api.ahh.service.example";
                    CHAT_VHOST = "ahh.service.example";
                    GROUP_CHAT_VHOST = "conference.ahh.service.example";
                    CHAT_SERVER = "ahh.service.example";
                    CALVITIA_SUBSCRIPTION_URL = "https://subscription.ahh.service.example";
                    STARS_URL = "https://stars.ahh.service.example";
                    ASK_QUESTION = "http://ask-me-prod.service.example";
                    // TEST and PRODUCTION share the same downloads host, which is also the host
                    // the RetrofitFactory interceptor looks for before rewriting a request.
                    DOWNLOADS_URL = "https://downloads.service.example";
                    break;

                case LOCAL:
                    // REST replacement and ejabberd on loopback; port from system property ahh.server.port
                    String local = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080);
                    BASE_URL = local;
                    CHAT_VHOST = "ahh.service.example";
                    GROUP_CHAT_VHOST = "conference.ahh.service.example";
                    // Only the chat server address moves to loopback; both chat vhost names keep
                    // the production values.
                    CHAT_SERVER = "127.0.0.1";
                    CALVITIA_SUBSCRIPTION_URL = local;
                    STARS_URL = local;
                    ASK_QUESTION = local;
                    DOWNLOADS_URL = local;
                    FEEDBACK_URL = local + "/product/YOUR_PRODUCT_ID";
                    break;

                // Any constant not listed above gets empty strings, which HttpUrl.parse and
                // Retrofit's baseUrl do not accept as URLs.
                default:
                    BASE_URL = "";
                    CHAT_VHOST = "";
                    GROUP_CHAT_VHOST = "";
                    CHAT_SERVER = "";
                    CALVITIA_SUBSCRIPTION_URL = "";
                    STARS_URL = "";
                    ASK_QUESTION = "";
                    DOWNLOADS_URL = "";
                    break;
            }

        }

        public static String getFeedbackUrl() {
            return FEEDBACK_URL;
        }

        /**
         * RetrofitFactory parses this value on each request to redirect downloads-host calls; if
         * it does not parse, requests keep their original host.
         */
        public static String getDownloadsUrl() {
            return DOWNLOADS_URL;
        }

        public static String getBaseUrl() {
            return BASE_URL;
        }

        public static String getChatVhost() {
            return CHAT_VHOST;
        }

        public static String getGroupChatVhost() {
            return GROUP_CHAT_VHOST;
        }

        public static String getChatServer() {
            return CHAT_SERVER;
        }

        public static String getCalvitiaSubscriptionUrl() {
            return CALVITIA_SUBSCRIPTION_URL;
        }

        public static String getStarsUrl() {
            return STARS_URL;
        }

        public static String getAskUrl() {
            return ASK_QUESTION;
        }
    }

    /***
     * 测试环境、生产环境
     */
    public enum Environment {
        /**
         * System property values must match these names exactly, since Enum.valueOf is
         * case-sensitive.
         */
        TEST, PRODUCTION, LOCAL
    }
}
