#!/usr/bin/env python3
"""gen.py: extends the two hand-kept DI components from table files.

Files rewritten (in the worktree given by --root, default: the current directory):
  src/main/java/com/renmero/mobile/android/DaggerShoppingApplication_HiltComponents_SingletonC.java
  src/main/java/app/di/AppComponent.java
Everything the files already hold is kept byte for byte (provider fields and their init
expressions, inject methods, implements lists, view-model keys/map entries, AppComponent members);
gen.py only ADDS what the roots need, at the matching places.  Running it twice is a no-op.

Run:
  cd <repo> && python3 build/di/gen.py [--root DIR] [--roots FILE] [--bindings FILE]
                                                     [--dry-run] [--strict] [--verbose]
  --roots     default: roots.table next to gen.py      --bindings  default: bindings.table next to gen.py
  --dry-run   print what would be added, write nothing
  --out DIR   write the two files under DIR (same relative paths) instead of in place
  --excluded FILE  list of not-compiled files instead of ROOT/build/excluded-sources.txt
              (--excluded /dev/null: resolve as if every file compiled)
  --strict    exit 1 if any root is unresolved (nothing is written for such roots in any case)
  Output: "ADD ..." lines, then "UNRESOLVED root: chain" lines (a root whose dependency graph
  cannot be completed is skipped entirely, never half-emitted), then warnings, then a SUMMARY of the
  missing pieces (count, piece, roots it blocks): the list of bind lines / classes still to write.
  Try the roots as if every file compiled, without touching files:
    python3 build/di/gen.py --dry-run --excluded /dev/null --roots build/di/roots.table
  Then compile:  rm -rf app/target/classes && mvn -B -o -q -pl app compile
Sources indexed: src/main/java and stubs/src/main/java; files listed in build/excluded-sources.txt
count as "not compiled": classes there are never constructed (unresolved instead).
The first index takes ~10 s; later runs reuse $TMPDIR/di-index-cache.pkl.

roots.table (one per line, '#' comments):
  hilt  FQN            @AndroidEntryPoint activity/fragment/view/receiver: adds FQN_GeneratedInjector
                       (its file must exist and compile) to ActivityCImpl/FragmentCImpl/ViewCImpl/
                       SingletonCImpl and its injectX(instance) method that sets all @Inject fields (the
                       class's and its superclasses'): `instance.x = ...` for Java fields and Kotlin
                       lateinit (also internal: the backing field keeps its name), `instance.setX(...)`
                       for other Kotlin vars (@set:Inject); private/protected ones are reported.
  vm    FQN            @HiltViewModel: keys.put in ActivityCImpl.getViewModelKeys, map.put (built
                       anew on every get) in ViewModelCImpl.getHiltViewModelMap.
  app       NAME TYPE  AppComponent: public final Provider<TYPE> NAME; set in AppComponent's constructor
                       (this.NAME = () -> ...; a field initializer cannot read singletonCImpl)
  appget    NAME TYPE  AppComponent: public TYPE NAME() { return ...; }
  appstatic NAME TYPE  AppComponent: public static TYPE NAME(AppComponent c) { return ...; }
  inject SCREEN_FQN [field ...]
                       AppComponent: inject(SCREEN) on HomeSubComponent (abstract) +
                       ActivityComponentImpl for activities, on MainSubComponent + FragmentComponentImpl
                       for fragments; sets the @Inject fields (incl. superclasses') and the
                       (lateinit) fields named after the FQN.
  TYPE: a Java type with fully qualified names, generics allowed, e.g.
        javax.inject.Provider<app.preference.store.SessionStore>; a qualifier may prefix it:
        @Named("io") io.reactivex.Scheduler  (no spaces inside the annotation).

bindings.table (one per line, '#' comments):
  bind TYPE -> IMPL_TYPE   interface/abstract/library TYPE is IMPL_TYPE (alias provider, like
                           `() -> this.implProvider.get()`).
  bind TYPE -> =JAVA       a singleton provider DoubleCheck.provider(() -> JAVA); JAVA is written in
                           SingletonCImpl's constructor context (`application`, `this.xProvider.get()`);
                           {OTHER_TYPE} inside JAVA is replaced by OTHER_TYPE's expression from the graph.
  provide TYPE -> =JAVA    same, unscoped (built on every get).
Resolution order for a requested type: Android types (Context/Application -> application, Resources,
Activity -> activity (ActivityCImpl only), Fragment -> fragment, SavedStateHandle -> savedStateHandle
(view models only)); an existing provider field of that exact type; the binding table;
Provider<T>/Lazy<T>; an @AssistedFactory/@AssistedInject.Factory interface (emitted as a lambda:
assisted params from the call, the rest from the graph); a Kotlin object (X.INSTANCE); a concrete
compiled class through its @Inject (or only) constructor, all params passed (Kotlin defaults are not
applied: Java sees the full constructor); an interface/abstract class through its single concrete
compiled implementor (if several: the one already in the graph, else the one with an @Inject
constructor or a first-commit X_Factory); a Room @Dao through its @Database's accessor
(`this.dbProvider.get().xDao()`); a Retrofit interface (imports retrofit2.http) as
`retrofit().create(X.class)`; @ApplicationContext Context -> application.  Generic classes are built
with their type arguments substituted (new app.di.ViewModelFactory<>(this.xViewModelProvider)).
Several constructors and none @Inject: the no-argument one (warned).  Scoping: every new provider is
DoubleCheck'd as the file does, except view models (subclasses of androidx.lifecycle.ViewModel: built
anew each get).  A type that needs the Activity lives in ActivityCImpl (its own provider fields),
Fragment -> FragmentCImpl; one needing SavedStateHandle is built inline in the view model; in
AppComponent's ActivityComponentImpl activity-level types are built inline on activityHolder.getActivity().
Not done: members injection of constructed classes that also have @Inject fields, multibindings
(Set/Map: write them as bind lines), @Named qualifiers given by constants, assisted view models.
"""
import os, re, sys, argparse
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import srcindex

HILT_REL = 'src/main/java/com/renmero/mobile/android/DaggerShoppingApplication_HiltComponents_SingletonC.java'
APP_REL = 'src/main/java/app/di/AppComponent.java'

KT_BUILTIN = {
    'String': 'java.lang.String', 'Int': 'java.lang.Integer', 'Long': 'java.lang.Long', 'Boolean': 'java.lang.Boolean',
    'Double': 'java.lang.Double', 'Float': 'java.lang.Float', 'Short': 'java.lang.Short', 'Byte': 'java.lang.Byte',
    'Char': 'java.lang.Character', 'Any': 'java.lang.Object', 'Unit': 'kotlin.Unit', 'CharSequence': 'java.lang.CharSequence',
    'Number': 'java.lang.Number', 'Throwable': 'java.lang.Throwable', 'Exception': 'java.lang.Exception',
    'List': 'java.util.List', 'MutableList': 'java.util.List', 'Set': 'java.util.Set', 'MutableSet': 'java.util.Set',
    'Map': 'java.util.Map', 'MutableMap': 'java.util.Map', 'Collection': 'java.util.Collection',
    'MutableCollection': 'java.util.Collection', 'Iterable': 'java.lang.Iterable', 'Comparable': 'java.lang.Comparable',
    'Lazy': 'kotlin.Lazy', 'Pair': 'kotlin.Pair', 'Triple': 'kotlin.Triple', 'Array': 'Array',
    'Integer': 'java.lang.Integer', 'Object': 'java.lang.Object', 'Character': 'java.lang.Character',
    'Void': 'java.lang.Void', 'Class': 'java.lang.Class', 'Runnable': 'java.lang.Runnable',
}
JAVA_PRIM = {'int', 'long', 'boolean', 'double', 'float', 'short', 'byte', 'char', 'void'}
NON_QUAL = {'Inject', 'JvmField', 'Suppress', 'VisibleForTesting', 'Assisted', 'NonNull', 'Nullable', 'JvmSuppressWildcards',
            'SuppressLint', 'Deprecated', 'Keep', 'JvmStatic', 'AssistedInject', 'SuppressWarnings', 'Volatile',
            'Transient', 'Override', 'JvmOverloads', 'NotNull', 'get', 'OptIn', 'ExperimentalCoroutinesApi'}
ACTIVITY_TYPES = {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
                  'androidx.activity.ComponentActivity', 'androidx.core.app.ComponentActivity'}
FRAGMENT_TYPES = {'androidx.fragment.app.Fragment'}
RECEIVER_TYPES = {'android.content.BroadcastReceiver'}
SERVICE_TYPES = {'android.app.Service'}

ORDER = {'S': 0, 'A': 1, 'F': 2}


class Unresolved(Exception):
    pass


def norm(t):
    return re.sub(r'\s+', '', t)


def mkkey(t):
    """'[@Qual ]type' -> '@Qual|type' (type without spaces) or 'type'."""
    t = t.strip()
    m = re.match(r'(@[\w.]+(?:\([^)]*\))?)\s*(.*)$', t, re.S)
    if m and m.group(2) and (m.group(2)[0].isalpha()):
        return re.sub(r'\s+', '', m.group(1)) + '|' + norm(m.group(2))
    return norm(t)


def lower1(s):
    return s[:1].lower() + s[1:]


class Index:
    def __init__(self, root, excluded=None):
        self.root = root
        self.files = srcindex.build([(os.path.join(root, 'src/main/java'), 'src/main/java'),
                                     (os.path.join(root, 'stubs/src/main/java'), 'stubs/src/main/java')])
        ex = excluded or os.path.join(root, 'build/excluded-sources.txt')
        self.excluded = set(l.strip() for l in open(ex) if l.strip() and not l.startswith('#')) if os.path.exists(ex) else set()
        self.cls = {}       # fqn -> class dict (+file, pkg, compiled)
        self.bypkg = {}
        for rel, f in self.files.items():
            compiled = rel not in self.excluded
            for c in f['classes']:
                fqn = (f['pkg'] + '.' if f['pkg'] else '') + c['name']
                c = dict(c, fqn=fqn, file=rel, compiled=compiled, fileinfo=f)
                old = self.cls.get(fqn)
                if old is None or (not old['compiled'] and compiled):
                    self.cls[fqn] = c
                self.bypkg.setdefault(f['pkg'], set()).add(c['name'])
        self.sub = {}        # raw super fqn -> [class fqn]
        for fqn, c in self.cls.items():
            c['super_fqns'] = []
            for s in c['supers']:
                r = self.resolve_name(re.sub(r'<.*', '', s).strip(), c)
                if r:
                    c['super_fqns'].append(r)
                    self.sub.setdefault(r, []).append(fqn)

    # ---- names / types
    def resolve_name(self, name, ctx):
        """Simple or dotted name -> FQN, from class ctx's file scope."""
        name = name.replace('`', '').strip()
        f = ctx['fileinfo']; pkg = f['pkg']
        head, _, tail = name.partition('.')
        # nested in enclosing classes
        parts = ctx['name'].split('.')
        for k in range(len(parts), 0, -1):
            cand = (pkg + '.' if pkg else '') + '.'.join(parts[:k]) + '.' + name
            if cand in self.cls: return cand
        if head in f['imports']:
            base = f['imports'][head]
            return base + ('.' + tail if tail else '')
        cand = (pkg + '.' if pkg else '') + name
        if cand in self.cls: return cand
        for s in f['stars']:
            cand = s + '.' + name
            if cand in self.cls: return cand
        if name in self.cls: return name
        if not f['kotlin'] and head in JAVA_PRIM: return name
        if f['kotlin'] and name in KT_BUILTIN: return KT_BUILTIN[name]
        if not f['kotlin'] and name in KT_BUILTIN and KT_BUILTIN[name].startswith('java.lang'): return KT_BUILTIN[name]
        if '.' in name and name[0].islower(): return name
        for s in f['stars']:  # library star import: cannot tell; first one
            if not s.startswith(pkg): pass
        return None

    def java_type(self, t, ctx, subst=None):
        """Kotlin/Java source type text -> (java type string with FQNs, nullable). Raises Unresolved."""
        t = t.strip()
        if subst and t.rstrip('?').strip() in subst:
            return subst[t.rstrip('?').strip()], t.endswith('?')
        nullable = t.endswith('?')
        t = t.rstrip('?').strip()
        t = re.sub(r'^@\w+(\([^)]*\))?\s+', '', t)
        if t in ('?', '*'): raise Unresolved('wildcard type argument')
        if t.startswith('(') and t.endswith(')') and '->' not in t:
            return self.java_type(t[1:-1], ctx, subst)[0], nullable
        if '->' in t:
            t2 = re.sub(r'^suspend\s+', '', t)
            m = re.match(r'\((.*)\)\s*->\s*(.*)$', t2, re.S)
            if not m: raise Unresolved('function type ' + t)
            args = [t2[m.start(1) + a:m.start(1) + b] for a, b in srcindex.split_top(m.group(1))] if m.group(1).strip() else []
            args = [re.sub(r'^\s*\w+\s*:\s*', '', a) for a in args]
            ja = [self.box(self.java_type(a, ctx, subst)[0]) for a in args] + [self.box(self.java_type(m.group(2), ctx, subst)[0])]
            return 'kotlin.jvm.functions.Function%d<%s>' % (len(args), ', '.join(ja)), nullable
        m = re.match(r'([\w.`]+)\s*(<(.*)>)?\s*(\[\])?$', t, re.S)
        if not m: raise Unresolved('type ' + t)
        base = self.resolve_name(m.group(1), ctx)
        if base is None: raise Unresolved('name %s in %s' % (m.group(1), ctx['fqn']))
        out = base
        if m.group(3) is not None:
            inner = m.group(3)
            args = []
            for a, b in srcindex.split_top(inner):
                s = inner[a:b].strip()
                if s == '*': args.append('?'); continue
                s = re.sub(r'^(out|in)\s+', '', s)
                if s.startswith('? extends ') or s.startswith('? super ') or s == '?':
                    args.append(s); continue
                args.append(self.box(self.java_type(s, ctx, subst)[0]))
            if base == 'Array': return args[0] + '[]', nullable
            out = base + '<' + ', '.join(args) + '>'
        if m.group(4): out += '[]'
        return out, nullable

    @staticmethod
    def box(t):
        return {'int': 'java.lang.Integer', 'long': 'java.lang.Long', 'boolean': 'java.lang.Boolean',
                'double': 'java.lang.Double', 'float': 'java.lang.Float'}.get(t, t)

    def qualifier(self, anns, ctx):
        out = []
        for m in re.finditer(r'@(?:field:|param:|set:)?([\w.]+)(\s*\((?:[^()]|\([^()]*\))*\))?', anns or ''):
            n = m.group(1).split('.')[-1]
            if n in NON_QUAL: continue
            if n not in ('Named', 'ApplicationContext', 'ActivityContext'):
                fq = self.resolve_name(m.group(1), ctx)
                ac = self.cls.get(fq) if fq else None
                if not ac or not re.search(r'@(javax\.inject\.)?Qualifier\b', ac['anns'] or ''): continue
            out.append('@' + n + (re.sub(r'\s+', '', m.group(2)) if m.group(2) else ''))
        return out[0] if out else ''

    def ancestors(self, fqn):
        seen = []; todo = [fqn]
        while todo:
            x = todo.pop(0)
            if x in seen: continue
            seen.append(x)
            c = self.cls.get(x)
            if c: todo += c['super_fqns']
        return seen

    def is_a(self, fqn, names):
        anc = self.ancestors(fqn)
        if any(a in names for a in anc): return True
        # Hilt_X base classes may be excluded or extend library types by simple name
        return False


class Binding:
    def __init__(self, key, level, kind, **kw):
        self.key = key; self.level = level; self.kind = kind; self.__dict__.update(kw)
        self.field = kw.get('field')


class Gen:
    def __init__(self, root, roots_file, bind_file, verbose=False, excluded=None):
        self.root = root; self.verbose = verbose
        self.ix = Index(root, excluded)
        self.hilt_path = os.path.join(root, HILT_REL); self.app_path = os.path.join(root, APP_REL)
        self.hilt = open(self.hilt_path).read(); self.app = open(self.app_path).read()
        self.warn = []; self.unresolved = []
        self.bindtab = {}
        for ln in open(bind_file) if bind_file and os.path.exists(bind_file) else []:
            ln = ln.split('#', 1)[0].strip() if not ln.lstrip().startswith('bind') and not ln.lstrip().startswith('provide') else ln.strip()
            if not ln or ln.startswith('#'): continue
            m = re.match(r'(bind|provide)\s+(.+?)\s*->\s*(.+)$', ln)
            if not m: self.warn.append('bad bindings line: ' + ln); continue
            self.bindtab[mkkey(m.group(2))] = (m.group(1), m.group(3).strip())
        self.roots = []
        for ln in open(roots_file) if os.path.exists(roots_file) else []:
            ln = ln.split('#', 1)[0].strip()
            if ln: self.roots.append(ln.split())
        self.parse_existing()
        self.b = {}              # key -> Binding (resolved)
        self.new_fields = {'S': [], 'A': [], 'F': []}    # (type, name, init)

    # ---- existing component state
    def block(self, text, header_rx, start=0):
        m, _ = srcindex.mask(text, False)
        hm = re.compile(header_rx).search(m, start)
        if not hm: raise SystemExit('not found in component: ' + header_rx)
        o = m.find('{', hm.end() - 1)
        return hm.start(), o, srcindex.match_close(m, o)

    def parse_existing(self):
        t = self.hilt
        self.fieldnames = set(re.findall(r'\b(\w+Provider)\b\s*(?:;|=)', t)) | set(re.findall(r'Provider<.*?>\s+(\w+)\s*;', t))
        self.existing = {}   # norm(type) -> (level, field)
        for lvl, rx in (('S', r'class SingletonCImpl\b'), ('A', r'class ActivityCImpl\b'), ('F', r'class FragmentCImpl\b')):
            s, o, e = self.block(t, rx)
            body = t[o:e]
            for fm in re.finditer(r'^\s*public (?:final )?Provider<(.*)> (\w+);\s*$', body, re.M):
                self.existing.setdefault(norm(fm.group(1)), (lvl, fm.group(2)))
        self.injects = set(re.findall(r'public void (inject\w*)\(([\w.$]+) instance\)', t))
        self.inject_classes = {c for _, c in self.injects}
        self.vm_keys = set(re.findall(r'keys\.put\(([\w.$]+)\.class', t))
        self.vm_map = set(re.findall(r'map\.put\(([\w.$]+)\.class', t))
        a = self.app
        self.app_names = set(re.findall(r'\b(?:public|private|protected)\s+(?:static\s+)?(?:final\s+)?[\w.<>?, ]+?\s+(\w+)\s*(?:[;=(])', a))
        self.app_injects = set(re.findall(r'void inject\(([\w.$]+) \w+\)', a))
        self.app_fieldnames = set(re.findall(r'Provider<.*?>\s+(\w+)\s*[;=]', a))

    # ---- resolution
    def android(self, key):
        if key in ('android.content.Context', 'android.app.Application', 'com.renmero.mobile.android.ShoppingApplication'):
            cast = '' if key != 'com.renmero.mobile.android.ShoppingApplication' else ''
            return Binding(key, 'S', 'android', ex={'S': 'application', 'A': 'singletonCImpl.application',
                                                    'F': 'singletonCImpl.application', 'V': 'singletonCImpl.application',
                                                    'APP': 'application', 'APPS': 'c.application', 'W': 'singletonCImpl.application',
                                                    'HOME': 'appComponent.application', 'MAIN': 'appComponent.application'})
        if key == 'android.content.res.Resources':
            return Binding(key, 'S', 'android', ex={k: v + '.getResources()' for k, v in self.android('android.content.Context').ex.items()})
        if key in ACTIVITY_TYPES:
            c = '' if key == 'android.app.Activity' else '(%s) ' % key
            return Binding(key, 'A', 'android', ex={'A': c + 'activity', 'F': c + 'activityCImpl.activity', 'W': c + 'activityCImpl.activity',
                                                    'HOME': 'activityHolder.getActivity()'})
        if key in FRAGMENT_TYPES:
            return Binding(key, 'F', 'android', ex={'F': 'fragment'})
        if key == 'android.view.View':
            return Binding(key, 'W', 'android', ex={'W': 'view'})
        if key == 'androidx.lifecycle.SavedStateHandle':
            return Binding(key, 'V', 'android', ex={'V': 'savedStateHandle'})
        if key == 'dagger.hilt.android.ViewModelLifecycle':
            return Binding(key, 'V', 'android', ex={'V': 'viewModelLifecycle'})
        return None

    @staticmethod
    def join(levels):
        ls = set(levels) - {'S'}
        if 'V' in ls and ls - {'V'}: raise Unresolved('needs both a view model and an activity/fragment: ' + str(ls))
        if 'W' in ls and ls - {'W', 'A'}: raise Unresolved('needs both a view and a fragment: ' + str(ls))
        if 'W' in ls: return 'W'
        if 'V' in ls: return 'V'
        if 'F' in ls: return 'F'
        if 'A' in ls: return 'A'
        return 'S'

    def fresh_name(self, fqn, taken):
        simple = re.sub(r'<.*', '', fqn).split('.')
        base = lower1(simple[-1]) + 'Provider'
        if base not in taken: return base
        for seg in reversed(simple[:-1]):
            if seg and seg[0].islower():
                cand = lower1(seg) + simple[-1] + 'Provider'
                if cand not in taken: return cand
        i = 2
        while base[:-8] + str(i) + 'Provider' in taken: i += 1
        return base[:-8] + str(i) + 'Provider'

    def resolve(self, key, stack=()):
        """key: normalized '[@Qual]java.type'."""
        if key in self.b: return self.b[key]
        if key in stack: raise Unresolved('cycle: ' + ' -> '.join(stack + (key,)))
        stack = stack + (key,)
        qual, typ = key.split('|', 1) if '|' in key else ('', key)
        b = None
        if qual in ('@ApplicationContext', '@ActivityContext'):
            b = self.android('android.content.Context' if qual == '@ApplicationContext' else 'android.app.Activity')
            if qual == '@ActivityContext': b.ex = {k: v.replace('(android.app.Activity) ', '') for k, v in b.ex.items()}
        if not qual:
            b = self.android(typ)
        if b is None and key in self.existing:
            lvl, f = self.existing[key]
            b = Binding(key, lvl, 'field', field=f)
        if b is None and key in self.bindtab:
            kind, rhs = self.bindtab[key]
            if rhs.startswith('='):
                java = rhs[1:].strip()
                deps = []
                def sub(m):
                    d = self.resolve(mkkey(m.group(1)), stack); deps.append(d); return '{%d}' % (len(deps) - 1)
                tmpl = re.sub(r'\{([^{}]+)\}', sub, java)
                b = Binding(key, self.join(d.level for d in deps), 'expr', tmpl=tmpl, deps=deps, scoped=(kind == 'bind'))
                if b.level != 'S': raise Unresolved('table expression for %s uses activity/fragment/view-model types' % key)
            else:
                tgt = self.resolve(mkkey(rhs), stack)
                b = Binding(key, tgt.level, 'alias', target=tgt)
        if b is None and not qual:
            gm = re.match(r'(javax\.inject\.Provider|dagger\.Lazy)<(.*)>$', typ)
            if gm:
                inner = self.resolve(norm(gm.group(2)), stack)
                b = Binding(key, inner.level, 'provider' if gm.group(1).startswith('javax') else 'lazy', target=inner)
        if b is None and not qual:
            b = self.construct(typ, stack)
        if b is None:
            raise Unresolved('no binding for ' + key)
        if b.kind in ('new', 'assisted', 'alias', 'expr') and b.level in ('S', 'A', 'F'):
            taken = self.fieldnames
            gm = re.match(r'([\w.$]+)<([\w.$]+)', typ)
            name = self.fresh_name(gm.group(2) + gm.group(1).split('.')[-1] if gm and not gm.group(1).startswith('java.') else typ, taken)
            if b.kind == 'new' and self.is_viewmodel(b.cls): b.unscoped = True
            taken.add(name)
            b.field = name
            b.decl_type = typ
            self.new_fields[b.level].append(b)
        self.b[key] = b
        return b

    def construct(self, typ, stack):
        raw = re.sub(r'<.*', '', typ)
        c = self.ix.cls.get(raw)
        if c is None: raise Unresolved('unknown type %s (library type? add a bind line)' % typ)
        if not c['compiled']: raise Unresolved('%s is not compiled (%s)' % (raw, c['file']))
        if c['kind'] == 'object':
            return Binding(typ, 'S', 'object', cls=raw)
        if c['kind'] in ('interface', 'abstract'):
            fm = self.assisted_factory(c)
            if fm: return fm
            allimpl = [x for x in self.ix.sub.get(raw, []) if self.ix.cls[x]['kind'] in ('class', 'object')
                       and self.ix.cls[x]['vis'] not in ('private',)]
            impls = [x for x in allimpl if self.ix.cls[x]['compiled']]
            if len(impls) > 1:
                # Dagger binds through @Inject constructors: prefer an implementor already in the graph,
                # else those with an @Inject constructor or a first-commit X_Factory
                pref = [x for x in impls if norm(x) in self.existing or norm(x) in self.b]
                if len(pref) != 1:
                    pref = [x for x in impls if (x + '_Factory') in self.ix.cls or any(
                        re.search(r'@(Inject|AssistedInject)\b', k['anns'] or '') for k in self.ix.cls[x]['ctors'])]
                if len(pref) == 1: impls = pref
            if len(impls) == 1 and not re.search(r'@(androidx\.room\.)?Dao\b', c['anns'] or ''):
                tgt = self.resolve(norm(impls[0]), stack)
                return Binding(typ, tgt.level, 'alias', target=tgt)
            if not allimpl and c['kind'] == 'interface' and any(i.startswith('retrofit2.http') for i in
                                                                 list(c['fileinfo']['imports'].values()) + c['fileinfo']['stars']):
                return Binding(typ, 'S', 'expr', tmpl='retrofit().create(%s.class)' % raw, deps=[], scoped=True)
            if re.search(r'@(androidx\.room\.)?Dao\b', c['anns'] or ''):  # through its database, not Room's _Impl
                for dbf, db in self.ix.cls.items():
                    if not re.search(r'@(androidx\.room\.)?Database\b', db['anns'] or '') or not db['compiled']: continue
                    for meth in db['methods']:
                        if meth['params']: continue
                        try:
                            rt = re.sub(r'<.*', '', self.ix.java_type(meth['ret'], db)[0])
                        except Unresolved:
                            continue
                        if rt == raw:
                            dbb = self.resolve(norm(dbf), stack)
                            return Binding(typ, dbb.level, 'expr', tmpl='{0}.%s()' % meth['name'], deps=[dbb], scoped=True)
            if not allimpl and re.search(r'@(androidx\.room\.)?Database\b', c['anns'] or ''):
                raise Unresolved('Room database %s: add a bind line, e.g. -> =androidx.room.Room.databaseBuilder(application, %s.class, "NAME").build()' % (raw, raw))
            excl = [x for x in allimpl if not self.ix.cls[x]['compiled']]
            raise Unresolved('%s %s has %d compiled implementors %s%s: add a bind line' % (
                c['kind'], raw, len(impls), impls[:4], (' (not compiled: %s)' % ', '.join(
                    '%s [%s]' % (x, self.ix.cls[x]['file']) for x in excl[:3])) if excl else ''))
        if c['kind'] != 'class': raise Unresolved('%s is a %s' % (raw, c['kind']))
        ctor = self.pick_ctor(c)
        subst = None
        if c.get('tparams'):
            gm = re.match(r'[\w.$]+<(.*)>$', typ)
            if not gm: raise Unresolved('generic %s requested without type arguments' % raw)
            targs = [gm.group(1)[a:b] for a, b in srcindex.split_top(gm.group(1))]
            if len(targs) != len(c['tparams']): raise Unresolved('generic %s: type arguments do not match' % raw)
            subst = dict(zip(c['tparams'], targs))
        args = []
        for p in ctor['params']:
            if re.search(r'@Assisted\b', p['anns'] or ''): raise Unresolved('%s has @Assisted params: request its factory' % raw)
            args.append(self.param_binding(p, c, stack, subst))
        level = self.join(a.level for a in args if isinstance(a, Binding))
        if c['injects']:
            self.warn.append('%s has @Inject fields; they are not set when it is constructed' % raw)
        generic = '<>' if c.get('tparams') else ''
        return Binding(typ, level, 'new', cls=raw, args=args, diamond=generic)

    def is_viewmodel(self, fqn):
        return any(a in ('androidx.lifecycle.ViewModel', 'androidx.lifecycle.AndroidViewModel') for a in self.ix.ancestors(fqn))

    def pick_ctor(self, c):
        cs = c['ctors']
        inj = [x for x in cs if re.search(r'@(Inject|AssistedInject)\b', x['anns'] or '')]
        if len(inj) == 1: return inj[0]
        pub = [x for x in cs if x['vis'] not in ('private', 'protected')]
        if len(pub) == 1: return pub[0]
        if not cs: raise Unresolved('%s has no constructor' % c['fqn'])
        if not pub: raise Unresolved('%s has no public constructor: add a bind line' % c['fqn'])
        noarg = [x for x in pub if not x['params']]
        if len(noarg) == 1:
            self.warn.append('%s: %d constructors, none @Inject: used the no-argument one' % (c['fqn'], len(pub)))
            return noarg[0]
        raise Unresolved('%s has %d constructors and none is @Inject' % (c['fqn'], len(cs)))

    def param_binding(self, p, c, stack, subst=None):
        try:
            jt, nullable = self.ix.java_type(p['type'], c, subst)
        except Unresolved as e:
            raise Unresolved('%s(%s: %s): %s' % (c['fqn'], p['name'], p['type'], e))
        q = self.ix.qualifier(p['anns'], c)
        key = (q + '|' if q else '') + norm(jt)
        try:
            return self.resolve(key, stack)
        except Unresolved as e:
            raise Unresolved('%s(%s: %s) <- %s' % (c['fqn'], p['name'], jt, e))

    def assisted_factory(self, c):
        if not re.search(r'@(AssistedFactory|AssistedInject\.Factory)\b', c['anns'] or ''): return None
        if len(c['methods']) != 1: raise Unresolved('assisted factory %s: %d abstract methods' % (c['fqn'], len(c['methods'])))
        meth = c['methods'][0]
        ret = re.sub(r'<.*', '', self.ix.java_type(meth['ret'], c)[0])
        rc = self.ix.cls.get(ret)
        if rc is None or not rc['compiled']: raise Unresolved('assisted factory %s returns unknown/uncompiled %s' % (c['fqn'], ret))
        ctor = self.pick_ctor(rc)
        fparams = meth['params']
        used = set(); args = []
        for p in ctor['params']:
            if re.search(r'@Assisted\b', p['anns'] or ''):
                jt = norm(self.ix.java_type(p['type'], rc)[0])
                cand = [i for i, fp in enumerate(fparams) if fp['name'] == p['name'] and i not in used] or \
                       [i for i, fp in enumerate(fparams) if i not in used and norm(self.ix.java_type(fp['type'], c)[0]) == jt]
                if not cand: raise Unresolved('assisted factory %s: no parameter for %s' % (c['fqn'], p['name']))
                used.add(cand[0]); args.append(('arg', 'p%d' % cand[0]))
            else:
                args.append(self.param_binding(p, rc, (c['fqn'],)))
        level = self.join(a.level for a in args if isinstance(a, Binding))
        return Binding(c['fqn'], level, 'assisted', cls=ret, args=args, nparams=len(fparams), iface=c['fqn'])

    # ---- rendering
    FIELD_PREFIX = {('S', 'S'): 'this.', ('S', 'A'): 'singletonCImpl.', ('S', 'F'): 'singletonCImpl.', ('S', 'V'): 'singletonCImpl.',
                    ('S', 'APP'): 'singletonCImpl.', ('S', 'APPS'): 'c.singletonCImpl.', ('S', 'HOME'): 'appComponent.singletonCImpl.',
                    ('S', 'MAIN'): 'appComponent.singletonCImpl.',
                    ('A', 'A'): 'this.', ('A', 'F'): 'activityCImpl.', ('F', 'F'): 'this.',
                    ('S', 'W'): 'singletonCImpl.', ('A', 'W'): 'activityCImpl.'}

    def prov(self, b, ctx):
        """Expression of type Provider<T> for b."""
        if b.field and (b.level, ctx) in self.FIELD_PREFIX:
            return self.FIELD_PREFIX[(b.level, ctx)] + b.field
        return '(javax.inject.Provider<%s>) () -> %s' % (self.decl(b), self.render(b, ctx))

    def decl(self, b):
        return getattr(b, 'decl_type', None) or b.key.split('|')[-1]

    def render(self, b, ctx):
        if b.field and (b.level, ctx) in self.FIELD_PREFIX:
            return self.FIELD_PREFIX[(b.level, ctx)] + b.field + '.get()'
        return self.recipe(b, ctx)

    def recipe(self, b, ctx):
        k = b.kind
        if k == 'android':
            if ctx not in b.ex: raise Unresolved('%s is not available in %s' % (b.key, ctx))
            return b.ex[ctx]
        if k == 'null': return 'null'
        if k == 'object': return b.cls + '.INSTANCE'
        if k == 'field': raise Unresolved('%s field %s not reachable from %s' % (b.key, b.field, ctx))
        if k == 'alias': return self.render(b.target, ctx)
        if k == 'provider': return self.prov(b.target, ctx)
        if k == 'lazy': return 'dagger.internal.DoubleCheck.lazy(%s)' % self.prov(b.target, ctx)
        if k == 'expr':
            if ctx != 'S': raise Unresolved('table expression for %s only in SingletonCImpl' % b.key)
            return re.sub(r'\{(\d+)\}', lambda m: self.render(b.deps[int(m.group(1))], ctx), b.tmpl)
        if k == 'new':
            return 'new %s%s(%s)' % (b.cls, b.diamond, ', '.join(self.render(a, ctx) for a in b.args))
        if k == 'assisted':
            ps = ', '.join('p%d' % i for i in range(b.nparams))
            args = ', '.join(a[1] if isinstance(a, tuple) else self.render(a, ctx) for a in b.args)
            return '(%s) (%s) -> new %s(%s)' % (b.iface, ps, b.cls, args)
        raise Unresolved('cannot render ' + k)

    def init_expr(self, b, lvl):
        if b.kind == 'alias':
            return '() -> %s' % self.render(b.target, lvl)
        if (b.kind == 'expr' and not b.scoped) or getattr(b, 'unscoped', False):
            return '() -> %s' % self.recipe(b, lvl)
        return 'DoubleCheck.provider(() -> %s)' % self.recipe(b, lvl)

    # ---- roots
    def inject_lines(self, cls_fqn, ctx, extra_fields=(), target='instance'):
        chain = [x for x in self.ix.ancestors(cls_fqn) if x in self.ix.cls]
        lines = []; done = set()
        fields = []
        for a in reversed(chain):
            c = self.ix.cls[a]
            for f in c['injects']: fields.append((c, f))
        c0 = self.ix.cls[cls_fqn]
        for n in extra_fields:
            owner = next((self.ix.cls[a] for a in chain if n in self.ix.cls[a]['fields']), None)
            if owner is None: raise Unresolved('%s has no field %s' % (cls_fqn, n))
            fields.append((owner, owner['fields'][n]))
        for c, f in fields:
            if f['name'] in done: continue
            done.add(f['name'])
            jt, _ = self.ix.java_type(f['type'], c)
            q = self.ix.qualifier(f['anns'], c)
            key = (q + '|' if q else '') + norm(jt)
            try:
                b = self.resolve(key)
                v = self.render(b, ctx)
            except Unresolved as e:
                raise Unresolved('%s.%s: %s <- %s' % (c['fqn'], f['name'], jt, e))
            if f['vis'] in ('private',) or (f['vis'] == 'protected' and not c.get('java')) or (c.get('java') and f['vis'] in ('protected', 'package')):
                raise Unresolved('%s.%s is %s: not settable from the component (needs a visibility mend)' % (c['fqn'], f['name'], f['vis']))
            if c.get('java') or f.get('lateinit'):
                lines.append('%s.%s = %s;' % (target, f['name'], v))
            else:
                lines.append('%s.set%s(%s);' % (target, f['name'][:1].upper() + f['name'][1:], v))
        return lines

    def run(self, dry):
        adds = {'S_impl': [], 'A_impl': [], 'F_impl': [], 'S_inj': [], 'A_inj': [], 'F_inj': [], 'W_impl': [], 'W_inj': [], 'keys': [], 'map': [],
                'app': [], 'app_init': [], 'home_abs': [], 'home_impl': [], 'main_abs': [], 'main_impl': []}
        for r in self.roots:
            snap = (dict(self.b), {k: list(v) for k, v in self.new_fields.items()}, set(self.fieldnames), len(self.warn))
            try:
                self.root_one(r, adds)
            except Unresolved as e:
                self.b, self.new_fields, self.fieldnames = snap[0], snap[1], snap[2]
                del self.warn[snap[3]:]
                self.unresolved.append('%s: %s' % (' '.join(r), e))
        # field inits (render now; all roots' bindings known)
        field_text = {}
        for lvl in 'SAF':
            decls = []; inits = []
            for b in self.new_fields[lvl]:
                decls.append('  public Provider<%s> %s;' % (self.decl(b), b.field) if lvl == 'S' else '    public Provider<%s> %s;' % (self.decl(b), b.field))
                inits.append('      this.%s = %s;' % (b.field, self.init_expr(b, lvl)))
            field_text[lvl] = (decls, inits)
        for lvl in 'SAF':
            for d in field_text[lvl][0]: print('ADD field', lvl, d.strip())
        for k, v in adds.items():
            for x in v: print('ADD', k, x.strip().split('\n')[0])
        for u in self.unresolved: print('UNRESOLVED', u)
        for w in sorted(set(self.warn)): print('WARN', w)
        if self.unresolved:
            leaves = {}
            for u in self.unresolved:
                leaf = u.split(' <- ')[-1] if ' <- ' in u else u.split(': ', 1)[-1]
                leaves.setdefault(leaf, []).append(u.split(':', 1)[0])
            print('SUMMARY %d roots unresolved; by missing piece (count, piece, first roots):' % len(self.unresolved))
            for leaf, rs in sorted(leaves.items(), key=lambda x: -len(x[1])):
                print('  %3d  %s   [%s]' % (len(rs), leaf[:300], ', '.join(r.split()[-1].split('.')[-1] for r in rs[:4])))
        if dry: return
        self.write_hilt(field_text, adds)
        self.write_app(adds)

    def kind_of(self, fqn):
        anc = self.ix.ancestors(fqn)
        names = set(anc)
        # the Hilt_X base often names the real base class by its superclass
        if names & ACTIVITY_TYPES: return 'activity'
        if names & FRAGMENT_TYPES or any(a.endswith('DialogFragment') or a.endswith('BottomSheetDialogFragment') for a in anc): return 'fragment'
        if names & RECEIVER_TYPES: return 'receiver'
        if names & SERVICE_TYPES: return 'service'
        txt = ' '.join(anc)
        if 'Activity' in txt: return 'activity'
        if 'Fragment' in txt: return 'fragment'
        if 'android.view.' in txt or 'android.widget.' in txt or re.search(r'(View|Layout)\b', txt): return 'view'
        return None

    def root_one(self, r, adds):
        op = r[0]
        if op == 'hilt':
            fqn = r[1]
            c = self.ix.cls.get(fqn)
            if not c: raise Unresolved('unknown class')
            if not c['compiled']: raise Unresolved('not compiled (%s)' % c['file'])
            gi = fqn + '_GeneratedInjector'
            gc = self.ix.cls.get(gi)
            if not gc or not gc['compiled']: raise Unresolved('%s missing or not compiled' % gi)
            meth = gc['methods'][0]['name'] if gc['methods'] else None
            if (meth, fqn) in self.injects: return
            kind = self.kind_of(fqn)
            lvl = {'activity': 'A', 'fragment': 'F', 'receiver': 'S', 'service': 'S', 'view': 'W'}.get(kind)
            if not lvl: raise Unresolved('cannot tell whether activity/fragment/view/receiver')
            if meth is None:
                # An injector that declares no method: the component only implements it (the Hilt_ base casts to it).
                adds[lvl + '_impl'].append(gi); self.injects.add((meth, fqn))
                return
            lines = self.inject_lines(fqn, lvl)
            ind = '      '
            m = '    @Override\n    public void %s(%s instance) {\n%s    }\n' % (meth, fqn, ''.join(ind + l + '\n' for l in lines))
            adds[lvl + '_impl'].append(gi); adds[lvl + '_inj'].append(m)
            self.injects.add((meth, fqn))
        elif op == 'vm':
            fqn = r[1]
            c = self.ix.cls.get(fqn)
            if not c: raise Unresolved('unknown class')
            if not c['compiled']: raise Unresolved('not compiled (%s)' % c['file'])
            if fqn in self.vm_map and fqn in self.vm_keys: return
            ctor = self.pick_ctor(c)
            args = [self.param_binding(p, c, (fqn,)) for p in ctor['params']]
            lvl = self.join(a.level for a in args)
            if lvl not in ('S', 'V'): raise Unresolved('view model needs activity/fragment-scoped types')
            expr = 'new %s(%s)' % (fqn, ', '.join(self.render(a, 'V') for a in args))
            if fqn not in self.vm_keys: adds['keys'].append('      keys.put(%s.class, true);\n' % fqn); self.vm_keys.add(fqn)
            if fqn not in self.vm_map: adds['map'].append('      map.put(%s.class, () -> %s);\n' % (fqn, expr)); self.vm_map.add(fqn)
        elif op in ('app', 'appget', 'appstatic'):
            name = r[1]; typ = ' '.join(r[2:])
            if name in self.app_names: return
            qm = re.match(r'(@[\w.]+(?:\([^)]*\))?)\s*(.*)$', typ)
            jtype = qm.group(2) if qm else typ
            b = self.resolve(mkkey(typ))
            if op == 'app':
                adds['app'].append('    public final Provider<%s> %s;\n' % (jtype, name))
                adds['app_init'].append('        this.%s = () -> %s;\n' % (name, self.render(b, 'APP')))
            elif op == 'appget':
                adds['app'].append('    public %s %s() {\n        return %s;\n    }\n' % (jtype, name, self.render(b, 'APP')))
            else:
                adds['app'].append('    public static %s %s(AppComponent c) {\n        return %s;\n    }\n' % (jtype, name, self.render(b, 'APPS')))
            self.app_names.add(name)
        elif op == 'inject':
            fqn = r[1]; extra = r[2:]
            c = self.ix.cls.get(fqn)
            if not c: raise Unresolved('unknown class')
            if not c['compiled']: raise Unresolved('not compiled (%s)' % c['file'])
            if fqn in self.app_injects: return
            kind = self.kind_of(fqn)
            if kind == 'activity':
                lines = self.inject_lines(fqn, 'HOME', extra)
                adds['home_abs'].append('        public abstract void inject(%s instance);\n' % fqn)
                adds['home_impl'].append('        @Override\n        public void inject(%s instance) {\n%s        }\n' % (fqn, ''.join('            ' + l + '\n' for l in lines)))
            elif kind == 'fragment':
                lines = self.inject_lines(fqn, 'MAIN', extra)
                adds['main_abs'].append('        void inject(%s instance);\n' % fqn)
                adds['main_impl'].append('        @Override\n        public void inject(%s instance) {\n%s        }\n' % (fqn, ''.join('            ' + l + '\n' for l in lines)))
            else:
                raise Unresolved('inject: neither activity nor fragment')
            self.app_injects.add(fqn)
        else:
            raise Unresolved('unknown table op ' + op)

    # ---- writing
    def write_hilt(self, field_text, adds):
        t = self.hilt
        edits = []   # (offset, text) inserted; applied from the end
        def add_impl(rx, names):
            if not names: return
            s, o, e = self.block(t, rx)
            hdr = t[s:o]
            names = [n for n in names if not re.search(r'[ ,]' + re.escape(n) + r'\b', hdr)]
            if not names: return
            pos = s + len(hdr.rstrip())
            edits.append((pos, ''.join(', ' + n for n in names)))
        def insert_before_switching(rx, text):
            if not text: return
            s, o, e = self.block(t, rx)
            seg = t[o:e]
            m = re.search(r'\n(\s*/\*\*\s*\n\s*\* Builds the [\w-]+ SwitchingProvider)', seg)
            pos = o + m.start() + 1 if m else t.rfind('\n', 0, e) + 1
            edits.append((pos, ''.join('\n' + x for x in text) if m else ''.join('\n' + x for x in text)))
        for lvl, rx, ctor_rx in (('S', r'class SingletonCImpl\b', r'\n    SingletonCImpl\(ShoppingApplication application\)'),
                                 ('A', r'class ActivityCImpl\b', r'\n    ActivityCImpl\(SingletonCImpl'),
                                 ('F', r'class FragmentCImpl\b', r'\n    FragmentCImpl\(SingletonCImpl')):
            decls, inits = field_text[lvl]
            s, o, e = self.block(t, rx)
            cs, co, ce = self.block(t, ctor_rx, o)
            if decls:
                # after the last provider field decl, else just before the constructor
                seg = t[o:cs]
                last = None
                for fm in re.finditer(r'^[ \t]*public (?:final )?Provider<.*> \w+;[ \t]*$', seg, re.M): last = fm
                if last: pos = o + last.end() + 1
                else: pos = cs + 1
                edits.append((pos, ''.join(d + '\n' for d in decls) + ('' if last else '\n')))
            if inits:
                pos = t.rfind('\n', 0, ce) + 1
                edits.append((pos, ''.join(i + '\n' for i in inits)))
            add_impl(rx, adds[lvl + '_impl'])
            insert_before_switching(rx, adds[lvl + '_inj'])
        add_impl(r'class ViewCImpl\b', adds['W_impl'])
        insert_before_switching(r'class ViewCImpl\b', adds['W_inj'])
        if adds['keys']:
            pos = t.index('      return Collections.unmodifiableMap(keys);')
            edits.append((pos, ''.join(adds['keys'])))
        if adds['map']:
            g = t.index('getHiltViewModelMap()')
            pos = t.index('      return Collections.unmodifiableMap(map);', g)
            edits.append((pos, ''.join(adds['map'])))
        for pos, txt in sorted(edits, key=lambda x: -x[0]):
            t = t[:pos] + txt + t[pos:]
        if t != self.hilt or not os.path.exists(self.hilt_path):
            open(self.hilt_path, 'w').write(t)

    def write_app(self, adds):
        t = self.app; edits = []
        if adds['app']:
            s, o, e = self.block(t, r'public abstract static class HomeSubComponent\b')
            pos = t.rfind('\n    /**', 0, s)
            pos = pos + 1 if pos > 0 and '*/' in t[pos:s] and t[pos:s].count('/**') == 1 else t.rfind('\n', 0, s) + 1
            edits.append((pos, ''.join(adds['app']) + '\n'))
        if adds['app_init']:
            s, o, e = self.block(t, r'\n    public AppComponent\(')
            edits.append((t.rfind('\n', 0, e) + 1, ''.join(adds['app_init'])))
        for rx, key in ((r'public abstract static class HomeSubComponent\b', 'home_abs'),
                        (r'public final class ActivityComponentImpl\b', 'home_impl'),
                        (r'public interface MainSubComponent\b', 'main_abs'),
                        (r'public final class FragmentComponentImpl\b', 'main_impl')):
            if adds[key]:
                s, o, e = self.block(t, rx)
                pos = t.rfind('\n', 0, e) + 1
                edits.append((pos, ''.join('\n' + x for x in adds[key])))
        for pos, txt in sorted(edits, key=lambda x: -x[0]):
            t = t[:pos] + txt + t[pos:]
        if t != self.app or not os.path.exists(self.app_path):
            open(self.app_path, 'w').write(t)


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    ap = argparse.ArgumentParser(description=__doc__.split('\n')[0])
    ap.add_argument('--root', default='.')
    ap.add_argument('--roots', default=os.path.join(here, 'roots.table'))
    ap.add_argument('--bindings', default=os.path.join(here, 'bindings.table'))
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('--out', help='write the two rewritten files under this directory (same relative paths) instead of in place')
    ap.add_argument('--strict', action='store_true')
    ap.add_argument('--verbose', action='store_true')
    ap.add_argument('--excluded', help='list of not-compiled files (default: ROOT/build/excluded-sources.txt); '
                                       'e.g. /dev/null to resolve as if everything compiled (use with --dry-run)')
    a = ap.parse_args()
    root = os.path.abspath(a.root)
    if not os.path.exists(os.path.join(root, HILT_REL)): sys.exit('no %s under %s (use --root)' % (HILT_REL, root))
    g = Gen(root, a.roots, a.bindings, a.verbose, a.excluded)
    if a.out:
        for rel, attr in ((HILT_REL, 'hilt_path'), (APP_REL, 'app_path')):
            dst = os.path.join(os.path.abspath(a.out), rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            setattr(g, attr, dst)
    g.run(a.dry_run)
    if a.strict and g.unresolved: sys.exit(1)


if __name__ == '__main__':
    main()
